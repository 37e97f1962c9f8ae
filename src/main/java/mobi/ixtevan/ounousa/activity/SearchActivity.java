package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.BaseActivity;
import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.SlideshowAdapter;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.ArabicFormatter;
import mobi.ixtevan.ounousa.util.RequestListener;

public class SearchActivity extends BaseActivity {
	EditText searchField;
	ArrayList<ArrayList<HoroscopeData>> history = new ArrayList<ArrayList<HoroscopeData>>();
	ListView resultsList;
	SlideshowAdapter resultsAdapter;
	int pageIndex = 0;
	final String pageSize = "20";
	boolean hasMore = true;
	String query;
	View footerView;
	
	@Override
	public void initViews(Bundle savedInstanceState) {
		searchField = (EditText) findViewById(R.id.search_edittext);
		resultsList = (ListView) findViewById(R.id.search_results);
		
		searchField.setHint(ArabicFormatter.format(getString(R.string.search)));
		((TextView) findViewById(R.id.page_title)).setText(ArabicFormatter.format(getString(R.string.search)));
		footerView = View.inflate(context, R.layout.load_more_layout, null);
		final ImageView loadImg = (ImageView) footerView.findViewById(R.id.load_more_image_view);
		final int[] loadAssets = {
				R.drawable.load1,
				R.drawable.load2,
				R.drawable.load3,
		};
		
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			int index = 0;
			public void run() {
				loadImg.setImageResource(loadAssets[index]);
				index++;
				if (index == 3) index = 0;
				handler.postDelayed(this, 200);
			}
		}, 200);
    	
    	resultsList.setOnScrollListener(new AbsListView.OnScrollListener() {
 
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
 
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
                // what is the bottom item that is visible
                int lastInScreen = firstVisibleItem + visibleItemCount;
                // is the bottom item visible and are more results available? Load more
                if(lastInScreen == totalItemCount && hasMore) {
                	loadResults(query, false);
                }
            }
        });
    	
    	resultsList.addFooterView(footerView);
		findViewById(R.id.search_action).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				hasMore = true;
				pageIndex = 0;
				if (resultsList.getFooterViewsCount() == 0) {
					resultsList.addFooterView(footerView);
				}
				loadResults(searchField.getText().toString(), true);
			}
		});
		
		resultsList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
					Intent intent = new Intent(context, ItemDetailsActivity.class);			
					ArrayList<HoroscopeData> temp = new ArrayList<HoroscopeData>();
					temp.add((HoroscopeData) resultsList.getAdapter().getItem(position));
					intent.putExtra("item", temp);
					intent.putExtra("title", ((HoroscopeData) resultsList.getAdapter().getItem(position)));					
					intent.putExtra("position", 0);				
					intent.putExtra("total", 1);					
					intent.putExtra("category", ((HoroscopeData) resultsList.getAdapter().getItem(position)).id);
					intent.putExtra("shell", "slideshow");
			        
			        context.startActivity(intent);
				}
		});

		attachSearchKeyListener();

	}	

	private void loadResults(final String query, final boolean reset) {
		if (reset) {
			pageIndex = 0;
		}
		String offset = String.valueOf(pageIndex++);
		ApiRequest request = ApiRequest.searchArticles(context, "", offset, pageSize, query)
		.setListener(new RequestListener() {
			
			@Override
			public void onSuccess(Object o) {
				hasMore = true;
				findViewById(R.id.no_connection).setVisibility(View.GONE);
				ArrayList<ConstellationSlideshowTitleItem> response = (ArrayList<ConstellationSlideshowTitleItem>) o;
				if (reset) {
					 findViewById(R.id.search_loader).setVisibility(View.GONE);
					 if (response.size() == 0) {
						 TextView noResults = (TextView) View.inflate(context, R.layout.no_search_results_layout, null);
						 noResults.setText(ArabicFormatter.formatDigits(getString(R.string.not_found_1)));
						 noResults.setTextColor(Color.parseColor("#897C76"));
						 ((LinearLayout) findViewById(R.id.search_results_wrap)).removeAllViews();
						 ((LinearLayout) findViewById(R.id.search_results_wrap)).addView(noResults);
					} else {
						((LinearLayout) findViewById(R.id.search_results_wrap)).removeAllViews();
						((LinearLayout) findViewById(R.id.search_results_wrap)).addView(resultsList);
					}
					resultsAdapter = null;
				}
				if (response.size() < Integer.parseInt(pageSize)) {
					hasMore = false;
					
					if (resultsList.getFooterViewsCount() > 0) {
						resultsList.removeFooterView(footerView);
					}					
					
				}
				if (resultsAdapter == null) {
					
					ArrayList<HoroscopeData> temp = new ArrayList<HoroscopeData>();
					for (ConstellationSlideshowTitleItem t : response) {
						HoroscopeData j = new HoroscopeData();
						j.setTitle(t.getTitle());
						j.setImageUri(t.getImageUri());
						j.id = t.getId();
						temp.add(j);
					}
					resultsAdapter = new SlideshowAdapter(context, getLayoutInflater(), temp, getImageLoader());
					resultsList.setAdapter(resultsAdapter);
					resultsAdapter.temp = (ArrayList<ConstellationSlideshowTitleItem>) response;
					history.add(temp);
					
				} else {
					for (ConstellationSlideshowTitleItem t : response) {
						HoroscopeData bl = new HoroscopeData();
						bl.setTitle(t.getTitle());
						bl.setImageUri(t.getImageUri());
						bl.id = t.getId();
						resultsAdapter.getItems().add(bl);
					}
					resultsAdapter.temp.addAll(response);
					resultsAdapter.notifyDataSetChanged();
				}
				
			}
			
			@Override
			public void onStart() {
				
			}
			
			@Override
			public void onFinish() {
				 findViewById(R.id.search_loader).setVisibility(View.GONE);
				 
				
			}
		});
		request.start();		
	}

	private void attachSearchKeyListener() {
		if (!searchField.equals(null)) {
			searchField.setOnKeyListener(new OnKeyListener() {
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// If the event is a key-down
					if(event.getAction() == KeyEvent.ACTION_DOWN){
						// If the keycode is the enter key
						if(keyCode == KeyEvent.KEYCODE_ENTER){
							findViewById(R.id.search_action).performClick();
				    		return true;
						}
					}
					return false;
				}
			});
		}
	}

	@Override
	public int getLayoutResId(Bundle savedInstanceState) {
		return R.layout.search;
	}

	public void back(View v) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		if (history.size() < 2) {
			super.onBackPressed();
		} else {
			history.remove(history.size() - 1);
			resultsList.setAdapter(new SlideshowAdapter(context, getLayoutInflater(), history.get(history.size() - 1), pageIndex, getImageLoader()));
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs the measurement snippet kept in resources in a throwaway WebView
		new WebView(context).loadData(getString(R.string.effectivemeasure), "text/html", "utf-8");
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
	public void retry(View v) {
		findViewById(R.id.no_connection).setVisibility(View.GONE);
		loadResults(searchField.getText().toString(), true);
	}
}
