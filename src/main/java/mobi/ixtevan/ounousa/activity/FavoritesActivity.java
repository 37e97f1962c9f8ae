/*
 * Lists the favorites stored in AppPreferences in a swipe list, where a long press or a left swipe
 * reveals a delete confirmation. initialize loads the list, configures swiping, and then either
 * shows the empty message or builds the adapter. confirmDelete removes the selected entry from
 * preferences and closes open rows, and onResume re-reads preferences. The list view, adapter,
 * inflater, bundle and context are static fields, shared by every instance and overwritten on each
 * initialize.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fortysevendeg.swipelistview.SwipeListView;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.SlidingMenuActivity;
import mobi.ixtevan.ounousa.adapter.FavoritesAdapter;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

public class FavoritesActivity extends SlidingMenuActivity {
	ArrayList<HoroscopeData> favorites = new ArrayList<HoroscopeData>();
	
	/**
	 * -1 means no row is selected; confirmDelete checks for it before indexing favorites.
	 */
	int selectedPosition = -1;

	static SwipeListView favoritesList;
	static FavoritesAdapter adapter;
	static Bundle savedBundle;
	static Context appContext;
	static LayoutInflater inflater;
	
	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		disableMenuItem(R.id.favorites, R.id.favorites_text);
		favorites = AppPreferences.getFavorites(context);
		((TextView)findViewById(R.id.page_title)).setText(ArabicFormatter.format(getString(R.string.favorites)));
		
		FavoritesActivity.savedBundle = savedInstanceState;
		FavoritesActivity.appContext = context;
		inflater = getLayoutInflater();
		
		favoritesList = (SwipeListView) findViewById(R.id.favorites_list);
        favoritesList.setSwipeListViewListener(new FavoritesSwipeListener(FavoritesActivity.this));
        favoritesList.setSwipeMode(SwipeListView.SWIPE_MODE_LEFT);
        favoritesList.setSwipeOpenOnLongPress(true);
        favoritesList.setAnimationTime(500);
        favoritesList.setSwipeCloseAllItemsWhenMoveList(true);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Passes the screen width minus the confirm button's width as the left swipe offset, e.g.
        // 1080 - 200 = 880 px.
        favoritesList.setOffsetLeft(width - getResources().getDimensionPixelSize(R.dimen.confirm_delete_width));
        favoritesList.setSwipeActionLeft(SwipeListView.SWIPE_ACTION_REVEAL);
        
        // Preferences are read again here instead of using favorites.size(). When the list is
        // empty, this call creates no adapter, and the static adapter keeps its earlier value,
        // which is null if none was built before.
        if(AppPreferences.getFavorites(context).size() == 0) {
        	TextView noFavorites = (TextView)findViewById(R.id.no_favorites);
        	noFavorites.setVisibility(View.VISIBLE);
        	noFavorites.setText(ArabicFormatter.format(getString(R.string.no_favorites)));
        }
        else {
        	adapter = new FavoritesAdapter(context, inflater, favorites, getFontProvider());
            favoritesList.setAdapter(adapter);
        }
	}
	
	/**
	 * Removes the selected favorite from preferences, keyed by its date range. Nothing is removed
	 * when no row is selected or favoritesList.isChecked returns true for that position.
	 */
	public void confirmDelete(View view) {
        if(selectedPosition != -1 && !favoritesList.isChecked(selectedPosition)) {
	    	AppPreferences.removeFromFavorites(context, favorites.get(selectedPosition).getId());
	    }
        
        // Runs whether or not an entry was removed, so any swiped-open row is closed.
        favoritesList.closeOpenedItems();
        adapter.notifyDataSetChanged();
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.favorites;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Re-reads preferences each time the screen resumes, so the field matches the stored list;
		// the adapter, when one exists, is then told to redraw.
		favorites = AppPreferences.getFavorites(context);
		if(adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		WebView view = new WebView(context);
		String em = getString(R.string.effectivemeasure);
		view.loadData(em, "text/html", "utf-8");
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
}
