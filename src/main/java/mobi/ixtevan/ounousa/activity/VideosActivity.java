/*
 * Drives the video screen under the sliding menu. It logs a Google Analytics screen view, requests
 * the video categories through VideosLoadCallback, and attaches VideosShareClickListener to the
 * filter button. A choice in picker group 1 goes to loadVideos, which stores it as selectedFilter,
 * shows its value, logs a view with that value and requests that filter's videos keyed by its name
 * through VideosGridCallback.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.c.a.ListPickerListener;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.SlidingMenuActivity;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.AdConfigResponse;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.ArabicFormatter;
import mobi.ixtevan.ounousa.widget.ArabicTextView;

import org.apache.http.message.BasicNameValuePair;

public class VideosActivity extends SlidingMenuActivity implements ListPickerListener {

	ArrayList<HoroscopeData> videos; 
	/**
	 * Each filter's name is the key sent to fetchVideoArticles, and its value is the label shown
	 * in filtertext.
	 */
	ArrayList<BasicNameValuePair> videoFilters; 
	BasicNameValuePair selectedFilter;

	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		disableMenuItem(R.id.videos, R.id.videos_text);
		
		Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXXX-X");
		if (tracker != null) {
			tracker.setScreenName("videos");
			tracker.send(new HitBuilders.AppViewBuilder().build());
		}
		
		((TextView) findViewById(R.id.title)).setText(ArabicFormatter.format(getString(R.string.videos)));

		loadVideoList();
		
		findViewById(R.id.filter).setOnClickListener(new VideosShareClickListener(this));
	}
	
	
	private void loadVideoList() {
		ApiRequest.fetchVideoCategories(context).setListener(new VideosLoadCallback(this)).start();
	}
	
	private void loadVideosForFilter() {
		// selectedFilter must be set before this call; loadVideos sets it just before calling.
		ApiRequest.fetchVideoArticles(context, selectedFilter.getName()).setListener(new VideosGridCallback(this)).start();
	}
	
	/**
	 * Chooses a stream link by network and API level. Wi-Fi that is connected or connecting picks
	 * the first link of a pair, anything else the second. From API 15 up the
	 * iosHighLink/iosLowLink pair is used; below that, androidLink/spareLink. For example, API 19
	 * on mobile data returns iosLowLink.
	 */
	public String pickVideoUrl(AdConfigResponse config) {
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean isWifi = wifi.isConnectedOrConnecting();
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			return isWifi ? config.iosHighLink : config.iosLowLink;
		}
		return isWifi ? config.androidLink : config.spareLink;
	}

	/**
	 * The single-argument pick does nothing; only the grouped form acts.
	 */
	@Override
	public void onItemPicked(int position) {
	}

	@Override
	public void onItemPicked(int position, int choiceGroup) {
		// Only group 1 is handled, where the picked position indexes videoFilters; other groups do
		// nothing.
		switch (choiceGroup) {
		case 1:
			loadVideos(videoFilters.get(position));
			break;
		}		
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.videos;
	}
	
	public void retry(View v) {
		findViewById(R.id.no_connection).setVisibility(View.GONE);
		// Retrying asks for the category list again, not the current filter's videos.
		loadVideoList();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs the measurement snippet kept in resources in a throwaway WebView
		new WebView(context).loadData(getString(R.string.effectivemeasure), "text/html", "utf-8");
	}
	
	void loadVideos(BasicNameValuePair filter) {
		selectedFilter = filter;
		((ArabicTextView) findViewById(R.id.filtertext)).setText(selectedFilter.getValue());
		Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXXX-X");
		if (tracker != null) {
			tracker.setScreenName("videos " + selectedFilter.getValue());
			tracker.send(new HitBuilders.AppViewBuilder().build());
		}
		loadVideosForFilter();
	}
}
