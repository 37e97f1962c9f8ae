/*
 * Shows the horoscopes list, fetching it through ApiRequest.fetchHoroscope with HoroscopesCallback
 * at start, from the refresh button and on retry. Unless the launching intent sets FROM_DIALOG to
 * true, the horoscope selector dialog opens over the screen at start, and the layout can reopen it
 * later. An analytics screen hit is sent once per initialize.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.SlidingMenuActivity;
import mobi.ixtevan.ounousa.dialog.HoroscopeSelectorDialog;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

public class HoroscopesActivity extends SlidingMenuActivity {
	ListView listView;
	/**
	 * Public and static, so it can be read without an instance; -1 is its starting value.
	 */
	public static int selectedHoroscope = -1;
	
	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		
		disableMenuItem(R.id.horoscopes, R.id.horoscopes_text);
		
		((TextView) findViewById(R.id.horoscopes_title)).setText(ArabicFormatter.format(getString(R.string.horoscopes))); 
		listView = (ListView) findViewById(R.id.horoscopes_list);
		HoroscopeSelectorDialog newFragment = new HoroscopeSelectorDialog();
		// Here the dialog is shown with a null tag, while showHoroscopeSelector uses the tag
		// HOROSCOPES.
		if(!this.getIntent().getBooleanExtra("FROM_DIALOG", false))
			newFragment.show(getSupportFragmentManager(), null);
		loadHoroscopes();
		Tracker mTracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXX-X");
		if(mTracker != null){
		       mTracker.setScreenName("horoscopes");
		       mTracker.send(new HitBuilders.AppViewBuilder().build());
		}
	}
	
	private void loadHoroscopes() {
		ApiRequest.fetchHoroscope(context).setListener(new HoroscopesCallback(HoroscopesActivity.this)).start();
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.horoscopes;
	}
	
	public void refreshHoroscopes(View view) {
		loadHoroscopes();
	}
	
	public void showHoroscopeSelector(View view) {
		HoroscopeSelectorDialog newFragment = new HoroscopeSelectorDialog();
		newFragment.show(getSupportFragmentManager(), "HOROSCOPES");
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
	
	public void retry(View view) {
		// The no-connection view is hidden before the new request starts.
		findViewById(R.id.no_connection).setVisibility(View.GONE);
		loadHoroscopes();
	}
}
