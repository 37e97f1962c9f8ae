package mobi.ixtevan.ounousa.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import mobi.ixtevan.ounousa.BaseActivity;
import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.widget.ArabicTextView;
import mobi.ixtevan.ounousa.widget.OverScrollView;

/**
 * Detail screen for one article. When started with an "IDS" list, it moves to neighbouring
 * articles by starting a new instance of itself with the next or previous id.
 */
public class ItemDetailsActivity extends BaseActivity{
	ImageView mImageView;
	ArabicTextView mQuestionText,mContentTextView;
	public static boolean mReloadFlag = false;
	String mArticleId;
	WebView mWebView;
	String mHtmlContent;
	/**
	 * Index into WebSettings.TextSize.values(), starting at 2. The font buttons keep it between 0
	 * and 4.
	 */
	private int fontSizes = 2;
	View mQuestionView;
	OverScrollView scrollView;
	com.b.a.b.g imageLoader;
	ImageView mShareImage;
	private GridView mGridView;
	ViewPager mViewPager;
	int mPosition;
	android.support.v4.view.am articleListener;
	String mListUrl;
	/**
	 * Page size sent as a string whenever more ids are requested for the list.
	 */
	private final String PAGE_SIZE="20";
	boolean mLoading=false;
	int mPage=0;
	int mCurrentIndex;
	HoroscopeData mArticleData = new HoroscopeData();
	ArrayList<String> mArticleIds = new ArrayList<String>();
	int mPageIndex;
	boolean mHasIdsList=false;
	boolean mHaveIds=false;

	@Override
	public void init(Bundle savedInstanceState) {
		// Shared static mode on OverScrollView. This screen sets 0 and KitchenItemDetailsActivity
		// sets 1, so the screen whose init ran last decides the value.
		OverScrollView.SCREEN_MODE=0;
		imageLoader = com.b.a.b.g.a();

		Intent intent = getIntent();
		Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXX-X");
        if (tracker != null) {
            tracker.setScreenName("item_details item_details "+intent.getStringExtra("ARTICLE_ID"));
            tracker.send(new HitBuilders.AppViewBuilder().build());
        }
		mArticleId = intent.getStringExtra("ARTICLE_ID");

		// Without "IDS", mHasIdsList stays false, so showNext and showPrevious only set
		// HomePageActivity flags and never open another article.
		if (intent.hasExtra("IDS")) {
			mArticleIds=intent.getStringArrayListExtra("IDS");
			mHasIdsList=true;
			// When false, reaching the last id in the list requests another page of ids before
			// advancing.
			mHaveIds=intent.getBooleanExtra("HAVE_ALL_IDS",false);
		}
		
		loadArticle(mArticleId);
		scrollView=(OverScrollView) findViewById(R.id.content_scroll_view);
		mQuestionView = findViewById(R.id.content_view);
		mQuestionText = (ArabicTextView) findViewById(R.id.content_title);
		mContentTextView = (ArabicTextView) findViewById(R.id.small_description);
		mWebView = (WebView)findViewById(R.id.content);
		mShareImage=(ImageView)findViewById(R.id.share_button);
		mQuestionText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JannaBold.ttf"));
		
		mGridView = (GridView)findViewById(R.id.gallery);
		mGridView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The gallery grid itself does not scroll
				if (event.getAction() == MotionEvent.ACTION_MOVE)
					return true;
				return false;
			}
		});
		
		mViewPager = (ViewPager)findViewById(R.id.pager);
		// Uses the goodMatches count at this moment. Later changes to that list do not update the
		// limit.
		mViewPager.setOffscreenPageLimit(mArticleData.goodMatches.size());
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Remembered so nextImage and prevImage can move relative to the page last
				// selected.
				mPosition = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		
	}
	
	private void loadArticle(String articleId){
		ApiRequest.fetchItemDetails(context,articleId).setListener(new ItemDataCallback(this)).start();
		articleListener = new ItemPagerAdapter(ItemDetailsActivity.this);
	}
	
	private void fetchItems(String listUrl,String pageNumber,String pageSize){
		ApiRequest.fetchArticlesByCategory(context, listUrl, pageNumber, pageSize).setListener(new ItemListCallback(this)).start();
	}

	private void openImage(int position) {
		Intent intent = new Intent(this, ImageViewer.class);
		intent.putExtra("image", mArticleData.goodMatches.get(position));
		intent.putExtra("position", position);
		intent.putStringArrayListExtra("photos", mArticleData.goodMatches);
		intent.putStringArrayListExtra("captions", mArticleData.badMatches);
		startActivity(intent);
	}

	/**
	 * Writes str to a fixed file name under external storage, replacing any earlier content. Write
	 * errors are only logged.
	 */
	public void saveHtmlToFile(String str){
		String directory= Environment.getExternalStorageDirectory()+ File.separator+"Ounousa";
		File f = new File(directory);
		f.mkdirs();
		File file=new File (f, "playbuzzounousa"+".html");
		try
		{
			file.createNewFile();
			FileOutputStream fOut = new FileOutputStream(file);
			OutputStreamWriter myOutWriter =new OutputStreamWriter(fOut);
			myOutWriter.append(str);
			// Closing the writer flushes its buffered characters into fOut.
			myOutWriter.close();
			fOut.flush();
			fOut.close();
		}catch(IOException e){
			Log.e("Exception", "File write failed: " + e.toString());
		}
	}   

	
	public void back(View v) {
		super.onBackPressed();
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.item_details;
	}

	
	
	/**
	 * Steps one TextSize level down, stopping at index 0, then reloads mHtmlContent with the new
	 * setting.
	 */
	public void decreaseFontSize(View backButton) {
		if (fontSizes > 0) {
			WebSettings settings = mWebView.getSettings();
			// Pre-decrement, so the new index is used: from 2 this selects values()[1].
			settings.setTextSize(WebSettings.TextSize.values()[--fontSizes]);
			mWebView.loadDataWithBaseURL(null, mHtmlContent, "text/html", "UTF-8", null);
		}
	}

	public void increaseFontSize(View backButton) {
		// 4 is the last index of the five TextSize values.
		if (fontSizes < 4) {
			WebSettings settings = mWebView.getSettings();
			settings.setTextSize(WebSettings.TextSize.values()[++fontSizes]);
			mWebView.loadDataWithBaseURL(null, mHtmlContent, "text/html", "UTF-8", null);
		}
	}
	public void retry(View view) {
		View view1 = findViewById(R.id.no_connection);
		view1.setVisibility(View.GONE);
		loadArticle(mArticleId);
	}
	/**
	 * With a list, finishes this screen and starts a fresh one for the next id, carrying the same
	 * list and flag. Without a list, it only tells HomePageActivity to move.
	 */
	public void showNext() {
		if (mHasIdsList) {
			// On the last known id, when not every id is loaded, another page is requested first.
			// mPage is sent and then incremented, so the first request asks for page 0.
			if (mCurrentIndex == (mArticleIds.size() - 1) && !mHaveIds) {
				fetchItems(mListUrl, String.valueOf(mPage++), PAGE_SIZE);
			}
			mArticleId = mArticleIds.get(++mCurrentIndex);
			Intent intent = new Intent(this, ItemDetailsActivity.class);
			intent.putExtra("ARTICLE_ID",mArticleId);
			intent.putStringArrayListExtra("IDS", mArticleIds);
			intent.putExtra("HAVE_ALL_IDS", mHaveIds);
			startActivity(intent);
			// A zero transition makes the swap to the new instance show no animation.
			this.overridePendingTransition(0, 0);
			finish();
		} else {
			Handler handler = new Handler();
			handler.post(new Runnable(){

				@Override
				public void run() {
					HomePageActivity.mMovingFlag =true;
				}
				
			});
		}
		// The shared scroll code is reset after every call, whichever branch ran.
		OverScrollView.SCROLL_CODE=0;
	}
	public void showPrevious() {
		if (mHasIdsList) {
			if (mCurrentIndex == -1 ) {
				// Index not set yet: restart from the second entry
				mCurrentIndex=1;
				showPrevious();
			} else if (mCurrentIndex == 0 ) {
				Handler handler = new Handler();
				handler.post(new  Runnable() {
					@Override
					public void run() {
						HomePageActivity.mLeftFlag=true;
						HomePageActivity.mMovingFlag=true;
					}
				});
			} else{
				mArticleId = mArticleIds.get(--mCurrentIndex);
				Intent intent = new Intent(this, ItemDetailsActivity.class);
				intent.putExtra("ARTICLE_ID",mArticleId);
				intent.putStringArrayListExtra("IDS", mArticleIds);
				intent.putExtra("HAVE_ALL_IDS", mHaveIds);
				startActivity(intent);
				this.overridePendingTransition(0, 0);
				finish();
			}
		}
		else{
			Handler handler = new Handler();
			handler.post(new Runnable() {
				@Override
				public void run() {
					HomePageActivity.mLeftFlag=true;
					HomePageActivity.mMovingFlag=true;
					HomePageActivity.mLeftFlag=true;
				}
			});
		}
		OverScrollView.SCROLL_CODE=0;
	}
	
	/**
	 * values must hold at least four entries. Only the first four are shown.
	 */
	private void showOptionsDialog(String[] values) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		ArrayAdapter<String> disabledAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item);
		disabledAdapter.add(values[0]);
		disabledAdapter.add(values[1]);
		disabledAdapter.add(values[2]);
		disabledAdapter.add(values[3]);
		builder.setAdapter(disabledAdapter,new ItemShareOptionsListener(this));
		AlertDialog alertDialog = builder.create();
		alertDialog.setCancelable(true);
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.show();
	}

	public void share(View view) {
		Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXX-X");
        if (tracker != null) {
            tracker.setScreenName("item_details sharing "+mArticleId);
            tracker.send(new HitBuilders.AppViewBuilder().build());
        }
		String values[] = getResources().getStringArray(R.array.article_options);
		showOptionsDialog(values);
	}
	@Override
	public void onStart() {
		super.onStart();
		// This WebView is never added to the layout. It only loads the effectivemeasure string
		// each time the screen starts.
		final WebView mWebView = new WebView(context);
		mWebView.loadData(getString(R.string.effectivemeasure), "text/html", "utf-8");
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void openGallery(View view){
		Intent i = new Intent(this,PhotoGallery.class);
		i.putStringArrayListExtra("photos", mArticleData.goodMatches);
		i.putExtra("title", mArticleData.getMood());
		i.putStringArrayListExtra("captions", mArticleData.badMatches);
		startActivity(i);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
	
	public void nextImage(View v){
		mViewPager.setCurrentItem(mPosition-1);
	}
	
	public void prevImage(View v){
		mViewPager.setCurrentItem(mPosition+1);
	}
	
	
}
