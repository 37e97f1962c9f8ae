/*
 * Shows a paged article list for one category, chosen by the CATEGORY_ID intent extra, or the
 * most-viewed list when that extra is 0 or absent. initialize picks the title and disables the
 * matching sliding-menu item, adds an animated load-more footer, requests the first page, and
 * installs pull-to-refresh and scroll listeners. Each request sends the current page and a page
 * size of 20, then advances page by one. The listener and callback objects are built with this
 * activity and have package access to its state.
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
import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

public class ArticlesListActivity extends SlidingMenuActivity {
	
	PullToRefreshListView listView;
	SlideshowAdapter adapter;
	LayoutInflater inflater;
	View loadMoreView;
	int categoryId;
	ArrayList<HoroscopeData> articles = new ArrayList<HoroscopeData>();
	int page = 0;
	final String pageSize = "20";
	/**
	 * These load flags start as: more pages may exist, and no load or refresh is running. This
	 * class sets no other values on them, so any change comes through the objects built with this
	 * activity.
	 */
	boolean canLoadMore = true;
	boolean loading = false;
	boolean refreshing = false;
	Handler handler;
	
	final void loadArticles() {
		
		// The post-increment sends the page before advancing it: the first call asks for "0" and
		// leaves page at 1. Category lists and the most-viewed list use different callback
		// classes.
		if(categoryId != 0)
			ApiRequest.fetchArticlesByCategory(context, String.valueOf(categoryId), String.valueOf(page++), pageSize).setListener(new ArticlesLoadCallback(ArticlesListActivity.this)).start();
		else
			ApiRequest.fetchMostViewed(context, String.valueOf(page++), pageSize).setListener(new ArticlesPagingCallback(ArticlesListActivity.this)).start();

		// Runs on every load, so each call installs a new click listener in place of the previous
		// one.
		listView.setOnItemClickListener(new ArticlesItemClickListener(ArticlesListActivity.this));
	}
	
	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		listView = (PullToRefreshListView)findViewById(R.id.articles_list);
		listView.setOnRefreshListener(new ArticlesPullListener(ArticlesListActivity.this));
		
		// 0 is the default when the extra is missing, which selects the most-viewed case below.
		categoryId = getIntent().getIntExtra("CATEGORY_ID", 0);
		TextView pageTitle = (TextView)findViewById(R.id.page_title);
		String categoryName = ""; 
		// An id not listed here leaves categoryName empty and disables no menu item.
		switch(categoryId) {
		case 13:
			disableMenuItem(R.id.fashion, R.id.fashion_text);
			categoryName = getString(R.string.fashion);
			break;
		case 5:
			disableMenuItem(R.id.beauty, R.id.beauty_text);
			categoryName = getString(R.string.beauty_health);
			break;
		case 7:
			disableMenuItem(R.id.decor, R.id.decor_text);
			categoryName = getString(R.string.decor);
			break;
		case 53:
			disableMenuItem(R.id.dreams, R.id.dreams_text);
			categoryName = getString(R.string.dreams);
			break;
		case 12:
			disableMenuItem(R.id.celeb_news, R.id.celeb_news_text);
			categoryName = getString(R.string.celeb_news);
			break;
		case 8:
			disableMenuItem(R.id.wedding, R.id.wedding_text);
			categoryName = getString(R.string.wedding);
			break;
		case 9:
			disableMenuItem(R.id.married_life, R.id.married_life_text);
			categoryName = getString(R.string.married_life);
			break;
		case 51:
			disableMenuItem(R.id.travel, R.id.travel_text);
			categoryName = getString(R.string.travel);
			break;
		case 26:
			disableMenuItem(R.id.motherhood, R.id.motherhood_text);
			categoryName = getString(R.string.motherhood);
			break;
		case 52:
			disableMenuItem(R.id.personality_tests, R.id.personality_tests_text);
			categoryName = getString(R.string.personality_tests);
			break;
		case 0:
			disableMenuItem(R.id.most_viewed, R.id.most_viewed_text);
			categoryName = getString(R.string.most_viewed);
			break;
		}
		
		pageTitle.setText(ArabicFormatter.format(categoryName));
		
		loadMoreView = View.inflate(context, R.layout.load_more_layout, null);
		ImageView img = (ImageView)loadMoreView.findViewById(R.id.load_more_image_view);
		int[] frames = new int[]{R.drawable.load1,R.drawable.load2,R.drawable.load3};
		handler = new Handler();
		// The first frame change runs 200 ms after setup, cycling the three drawables above on the
		// same handler that onDestroy clears.
		handler.postDelayed(new ArticlesImageAnimator(ArticlesListActivity.this, img, frames, handler), 200);
		listView.addFooterView(loadMoreView);
		inflater = getLayoutInflater();

		loadArticles();
		
		listView.setOnScrollListener(new ArticlesScrollListener(ArticlesListActivity.this));
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.list_layout;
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

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The loading frames repost themselves until they are removed from their handler.
		handler.removeCallbacksAndMessages(null);
	}

	public void retry(View view) {
		loadArticles();
		// The no-connection view is hidden after the new request has been started.
		findViewById(R.id.no_connection).setVisibility(View.GONE);
	}
}
