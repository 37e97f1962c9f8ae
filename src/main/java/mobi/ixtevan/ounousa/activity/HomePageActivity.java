/*
 * Home screen: a pull-to-refresh list whose header holds an image pager, a top-story title and a
 * slide indicator, and whose footer is an animated load-more view. initialize builds the header
 * and footer, requests the first page of home articles, and only then attaches the scroll and
 * refresh listeners. Each page request sends the current page and a size of 20, then advances
 * page. The pager, list, flags and article lists are package-private, so the listener, adapter and
 * callback objects given this activity can use them. Going back from here records in preferences
 * that the app is not running.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.SlidingMenuActivity;
import mobi.ixtevan.ounousa.adapter.ArticleSlideAdapter;
import mobi.ixtevan.ounousa.model.Choice;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.AppPreferences;

public class HomePageActivity extends SlidingMenuActivity {
	ViewPager pager;
	PagerAdapter pagerAdapter;
	PullToRefreshListView articlesList;
	ArticleSlideAdapter adapter;
	LayoutInflater inflater;
	TextView topStoryTitle;
	View slideIndicator;
	View loadMoreView;
	String adUnitPath = "/0000/EXAMPLE_AD_UNIT";
	ImageLoader imageLoader;
	int page = 0;
	private final String pageSize = "20";
	private View topView;
	ArrayList<Choice> articles = new ArrayList<Choice>();
	ArrayList<Choice> topStories = new ArrayList<Choice>();
	boolean loading = false;
	boolean canLoadMore = true;
	boolean refreshing = false;
	/**
	 * All flags start cleared except canLoadMore; this class only sets their initial values.
	 */
	boolean loadFailed = false;
	boolean pullRefresh = false;
	static boolean mMovingFlag, mLeftFlag;
	Handler handler;
	
	final void loadArticles() {
		// page++ sends the value before incrementing: the first call asks for "0" and the next for
		// "1".
		ApiRequest.fetchHomePageArticles(context, String.valueOf(page++), pageSize, "").setListener(new HomeArticlesCallback(HomePageActivity.this)).start();
	}
	
	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		
		imageLoader = ImageLoader.getInstance();
		disableMenuItem(R.id.home_page, R.id.home_page_text);

		// The top view is inflated on its own and added below as a list header, so it scrolls with
		// the articles.
		topView = View.inflate(context, R.layout.top_view, null);
		
		pager = (ViewPager)topView.findViewById(R.id.pager);
		topStoryTitle = (TextView)topView.findViewById(R.id.top_story_title);
		slideIndicator = topView.findViewById(R.id.slide_indicator);
		
		inflater = getLayoutInflater();
		
		pagerAdapter = new HomeImagePagerAdapter(HomePageActivity.this);
		pager.setOnPageChangeListener(new HomePageChangeListener(HomePageActivity.this));
		
		articlesList = (PullToRefreshListView)findViewById(R.id.articles_list);
		articlesList.setOnItemClickListener(new HomeItemClickListener(HomePageActivity.this));
		articlesList.addHeaderView(topView);
		
		/******************************************** Load More View ********************************************/
		
		loadMoreView = View.inflate(context, R.layout.load_more_layout, null);
		ImageView img = (ImageView)loadMoreView.findViewById(R.id.load_more_image_view);
		int[] frames = new int[]{R.drawable.load1,R.drawable.load2,R.drawable.load3};
		handler = new Handler();
		// Frame cycling starts 200 ms after setup, on the handler that onDestroy empties.
		handler.postDelayed(new ImageFrameAnimator(this, img, frames, handler), 200);
		articlesList.addFooterView(loadMoreView);
		
		/**************************************^^^^^^^^Load More View^^^^^^^^************************************/

		loadArticles();
		
		// The listeners are attached after the first request has been started.
		articlesList.setOnScrollListener(new HomeScrollListener(HomePageActivity.this));
		articlesList.setOnRefreshListener(new HomeRefreshListener(HomePageActivity.this));
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.home_page;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The running flag is cleared only after the default back handling has run.
		AppPreferences.setAppRunning(context, false);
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
		// The list is made visible again before the retry request, and the no-connection view is
		// hidden after it.
		articlesList.setVisibility(View.VISIBLE);
		loadArticles();
		findViewById(R.id.no_connection).setVisibility(View.GONE);
	}
	
	public void startSearch(View view) {
		Intent android = new Intent(HomePageActivity.this, SearchActivity.class);
	    startActivity(android);
	    // Two transitions are set in a row; the one set last is the pending transition when the
	    // search screen opens.
	    overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	    overridePendingTransition(R.anim.appear, R.anim.disappear); 
	}

}
