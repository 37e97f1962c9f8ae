package mobi.ixtevan.ounousa.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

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
import mobi.ixtevan.ounousa.util.RequestListener;
import mobi.ixtevan.ounousa.widget.ArabicTextView;

import org.apache.http.message.BasicNameValuePair;

public class VideosActivity extends SlidingMenuActivity implements com.c.a.i {

	ArrayList<HoroscopeData> videos; 
	ArrayList<BasicNameValuePair> videoFilters; 
	BasicNameValuePair selectedFilter;

	@Override
	public void initViews(Bundle savedInstanceState) {
		super.initViews(savedInstanceState);
		disableMenuItem(R.id.videos, R.id.videos_text);
		
		Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXXX-X");
		if (tracker != null) {
			tracker.setScreenName("videos");
			tracker.send(new HitBuilders.AppViewBuilder().build());
		}
		
		((TextView) findViewById(R.id.title)).setText(ArabicFormatter.format(getString(R.string.videos)));

		loadVideoList();
		
		findViewById(R.id.filter).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ImagePickerDialog picker = new ImagePickerDialog(videoFilters, 1, ((ArabicTextView) findViewById(R.id.filtertext)).getText().toString());
				picker.show(getSupportFragmentManager(), "picker");
			}
		});
	}
	
	
	private void loadVideoList() {
		ApiRequest.fetchVideoCategories(context).setListener(new RequestListener() {
			
			@Override
			public void onSuccess(Object o) {
				VideoCategoriesResponse response = (VideoCategoriesResponse) o;
				videoFilters = response.getModuleList();
				applyFilter(videoFilters.get(0));
				findViewById(R.id.filter).setVisibility(View.VISIBLE);
				findViewById(R.id.no_connection).setVisibility(View.GONE);
			}
			
			@Override
			public void onStart() {
				
			}
			
			@Override
			public void onFinish() {
				findViewById(R.id.loader).setVisibility(View.GONE);
				findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
				
			}
		}).start();
	}
	
	private void loadVideosForFilter() {
		ApiRequest.fetchVideoArticles(context, selectedFilter.getName()).setListener(new RequestListener() {
			
			@Override
			public void onSuccess(Object o) {
				findViewById(R.id.list_wrapper).setVisibility(View.VISIBLE);
				if (o != null) {
					findViewById(R.id.listMaster).setVisibility(View.VISIBLE);
					videos = (ArrayList<HoroscopeData>) o;
					((ListView) findViewById(R.id.list)).setAdapter(new VideosAdapter(context, videos));
					((ListView) findViewById(R.id.list)).setOnItemClickListener(new OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
								((VideosAdapter) ((ListView) findViewById(R.id.list)).getAdapter()).clearBackground();
								view.setBackgroundColor(context.getResources().getColor(R.color.base_brown));
								((VideosAdapter) ((ListView) findViewById(R.id.list)).getAdapter()).selected = (HoroscopeData) parent.getItemAtPosition(position);								
							} else {
								((ItemSelectListener) context).onItemSelected(((HoroscopeData) parent.getItemAtPosition(position)).getVideoid());
							
							}
							
						}
						
					});
					((ListView) findViewById(R.id.list)).smoothScrollToPosition(0);
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
						((VideosAdapter) ((ListView) findViewById(R.id.list)).getAdapter()).clearBackground();
						((ListView) findViewById(R.id.list)).getChildAt(0).setBackgroundColor(context.getResources().getColor(R.color.base_brown));
					}
					
				} else {
					findViewById(R.id.listMaster).setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onStart() {
				findViewById(R.id.loader).setVisibility(View.VISIBLE);
				findViewById(R.id.list_wrapper).setVisibility(View.GONE);
			}
			
			@Override
			public void onFinish() {
				findViewById(R.id.loader).setVisibility(View.GONE);
				findViewById(R.id.list_wrapper).setVisibility(View.VISIBLE);
				
			}
		}).start();
	}
	
	public String pickVideoUrl(AdConfigResponse config) {
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean isWifi = wifi.isConnectedOrConnecting();
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			return isWifi ? config.iosHighLink : config.iosLowLink;
		}
		return isWifi ? config.androidLink : config.spareLink;
	}

	@Override
	public void a(int position) {
	}

	@Override
	public void a(int position, int choiceGroup) {
		switch (choiceGroup) {
		case 1:
			applyFilter(videoFilters.get(position));
			break;
		}		
	}

	@Override
	public int getLayoutResId(Bundle savedInstanceState) {
		return R.layout.videos;
	}
	
	public void retry(View v) {
		findViewById(R.id.no_connection).setVisibility(View.GONE);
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
	
	private void applyFilter(BasicNameValuePair filter) {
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
