/*
 * Runs article search: loadMore sends the query through ApiRequest.searchArticles in pages of 20,
 * and SearchResultCallback receives each page with the reset flag and query. A footer with a
 * three-frame loading animation sits under the list. history keeps earlier result lists; Back
 * steps through them and leaves the screen only when fewer than two remain. The scroll, click,
 * item-click and key listeners are each built with this activity.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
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

public class SearchActivity extends BaseActivity {
	EditText searchField;
	/**
	 * Stack of result lists; after Back drops the top one, the new last entry is shown.
	 */
	ArrayList<ArrayList<HoroscopeData>> history = new ArrayList<ArrayList<HoroscopeData>>();
	ListView resultsList;
	SlideshowAdapter resultsAdapter;
	/**
	 * Next page to request; loadMore sends its current value and then increments it.
	 */
	int pageIndex = 0;
	final String pageSize = "20";
	boolean hasMore = true;
	String query;
	View footerView;
	Handler handler;
	
	@Override
	public void initialize(Bundle savedInstanceState) {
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
		
		handler = new Handler();
		// The first frame change runs 200 ms after start. The animator gets the handler, and
		// onDestroy removes everything posted to it.
		handler.postDelayed(new SearchFrameAnimator(this, loadImg, loadAssets, handler), 200);
		resultsList.setOnScrollListener(new SearchScrollListener(this));
		// The footer is added before any adapter is set, which ListView required before API 19.
		resultsList.addFooterView(footerView);
		findViewById(R.id.search_action).setOnClickListener(new SearchClickListener(this));
		resultsList.setOnItemClickListener(new SearchItemClickListener(this));
		searchField.setOnKeyListener(new SearchKeyListener(this));
	}

	/**
	 * Asks for the next page of results for query; reset starts a new result list from page 0.
	 */
	void loadMore(String query, boolean reset) {
		// A reset restarts at page 0 and reattaches the footer when none is present, so a new
		// query can page again.
		if (reset) {
			pageIndex = 0;
			if (resultsList.getFooterViewsCount() == 0) {
				resultsList.addFooterView(footerView);
			}
		}
		// A reset sends page "0" and leaves pageIndex at 1; later calls send "1", "2", and so on.
		ApiRequest.searchArticles(context, "", String.valueOf(pageIndex++), pageSize, query).setListener(new SearchResultCallback(this, reset, query)).start();
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.search;
	}

	public void back(View v) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// With 0 or 1 lists in history the activity closes normally. Otherwise the top list is
		// dropped, resultsList is put back as the only child of search_results_wrap, and the
		// previous list is shown in a new SlideshowAdapter.
		if (history.size() < 2) {
			super.onBackPressed();
		} else {
			history.remove(history.size() - 1);
			((LinearLayout) findViewById(R.id.search_results_wrap)).removeAllViews();
			((LinearLayout) findViewById(R.id.search_results_wrap)).addView(resultsList);
			resultsList.setAdapter(new SlideshowAdapter(context, getLayoutInflater(), history.get(history.size() - 1), pageIndex, getFontProvider()));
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

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The loading frames repost themselves until they are removed from their handler.
		handler.removeCallbacksAndMessages(null);
	}
	
	public void retry(View v) {
		findViewById(R.id.no_connection).setVisibility(View.GONE);
		// Hides the no-connection view and runs the field's current text as a new search from page
		// 0.
		loadMore(searchField.getText().toString(), true);
	}
}
