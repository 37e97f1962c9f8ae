/*
 * Lists recipes of the kitchen category id stored in AppPreferences. They load twenty at a time
 * into a pull-to-refresh list with an animated load-more footer. loadItems requests the current
 * page and advances the counter; results go to KitchenArticlesCallback. The pull, click and
 * endless-scroll listeners all receive this activity. setKitchenTitle turns the stored id into a
 * heading, and showKitchenWheel opens a dialog for choosing another category. The static
 * mMovingFlag and mLeftFlag are set by KitchenItemDetailsActivity when it has no id list.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.SlidingMenuActivity;
import mobi.ixtevan.ounousa.adapter.SlideshowAdapter;
import mobi.ixtevan.ounousa.dialog.KitchenCategoryDialog;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

public class KitchenActivity extends SlidingMenuActivity{
	
	LayoutInflater inflater;	
	PullToRefreshListView listView;
	/**
	 * Next page number to request, starting at 0.
	 */
	int page=0;
	View loadMoreView;
	final String PAGE_SIZE="20";
	SlideshowAdapter adapter;
	boolean isFirstLoad=true;
	boolean isLoading=false;
	ArrayList<HoroscopeData> items = new ArrayList<HoroscopeData>();
	boolean isEnd=false;
	/**
	 * Set from KitchenItemDetailsActivity when it has no id list to step through.
	 */
	static boolean mMovingFlag, mLeftFlag;
	Handler handler;
	
	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		
		// Disables this screen's own entry in the sliding menu.
		disableMenuItem(R.id.kitchen, R.id.kitchen_text);
		loadItems();
		inflater = getLayoutInflater();
		listView = (PullToRefreshListView)findViewById(R.id.kitchen_list);
		listView.setOnRefreshListener(new KitchenPullListener(KitchenActivity.this));
		listView.setOnItemClickListener(new ArticleItemClickListener(KitchenActivity.this));
		setKitchenTitle();
		loadMoreView = View.inflate(context, R.layout.load_more_layout, null);
		ImageView v = (ImageView) loadMoreView.findViewById(R.id.load_more_image_view);
		int[] drawables = {R.drawable.load1,R.drawable.load2,R.drawable.load3};
		handler = new Handler();
		// The animator gets the handler so it can post itself again. It starts 200 ms after init
		// and is cleared in onDestroy.
		handler.postDelayed(new KitchenImageAnimator(KitchenActivity.this, v, drawables,handler),200);
		listView.addFooterView(loadMoreView);
		listView.setOnScrollListener(new KitchenEndlessScrollListener(KitchenActivity.this));
	}
	
	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.kitchen;
	}
	
	public void loadItems(){
		// page is sent and then incremented: the first call asks for "0", the next for "1", and a
		// retry also advances it.
		ApiRequest.fetchArticlesByCategory(context, AppPreferences.getKitchenId(context), String.valueOf(page++), PAGE_SIZE).setListener(new KitchenArticlesCallback(KitchenActivity.this)).start();
	}
	
	public void setKitchenTitle(){
		String name="";
		// parseInt throws NumberFormatException on a non-numeric stored id. An id without a case
		// leaves name empty, so the title shows blank.
		switch(Integer.parseInt(AppPreferences.getKitchenId(context))) {
			case 36:
				name=getString(R.string.appetizers);
				break;
					
			case 38:
				name=getString(R.string.main_dish);
				break;
					
			case 39:
				name=getString(R.string.desserts);
				break;
					
			case 40:
				name=getString(R.string.salads);
				break;
					
			case 43:
				name=getString(R.string.food_decorations);
				break;
		}
		TextView text=(TextView)findViewById(R.id.kitchen_title);
		text.setText(ArabicFormatter.format(name));
	}

	public void showKitchenWheel(View v){
		KitchenCategoryDialog dialog = new KitchenCategoryDialog();
		dialog.show(getSupportFragmentManager(),"KITCHEN");
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Loads the effectivemeasure string into a WebView that is never attached, on each start.
		final WebView mWebView = new WebView(context);
		mWebView.loadData(getString(R.string.effectivemeasure),
                "text/html",
                "utf-8");
	}
	
	
		@Override
		public void onStop() {
			super.onStop();
		}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The loading frames repost themselves until they are removed from their handler.
		handler.removeCallbacksAndMessages(null);
	}
		
	
	
	public void retry(View v){
		View view=findViewById(R.id.no_connection);
		view.setVisibility(View.GONE);
		loadItems();
	}
}
