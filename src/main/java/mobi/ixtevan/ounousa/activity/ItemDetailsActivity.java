/*
 * Shows one article fetched by id: a title, an HTML body in a WebView, an image pager and a
 * gallery grid. It also moves to neighbouring articles by starting a new copy of itself and
 * finishing the current one. initialize reads the id and an optional id list from the launching
 * intent, starts the detail request and binds views. Results arrive through ItemDataCallback and
 * ItemListCallback, which receive this activity. showNext and showPrevious pass the id list and
 * HAVE_ALL_IDS forward in each new intent. Without a list they set static HomePageActivity flags
 * instead, and both reset the static OverScrollView.SCROLL_CODE at the end.
 */
package mobi.ixtevan.ounousa.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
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
import com.nostra13.universalimageloader.core.ImageLoader;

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

public class ItemDetailsActivity extends BaseActivity{
	ImageView imageView;
	ArabicTextView titleView,descriptionView;
	public static boolean sReloadPending = false;
	String articleId;
	WebView webView;
	String htmlContent;
	/**
	 * Index into WebSettings.TextSize.values(), kept in 0..4; the start value 2 selects NORMAL
	 * among its five sizes.
	 */
	private int textSizeIndex = 2;
	View contentView;
	OverScrollView scrollView;
	ImageLoader imageLoader;
	ImageView shareButton;
	private GridView mGridView;
	ViewPager pager;
	int imagePosition;
	PagerAdapter pagerAdapter;
	String listUrl;
	final String PAGE_SIZE="20";
	boolean isLoading=false;
	int nextPage=0;
	/**
	 * Position of the shown article in articleIds; showNext and showPrevious move it one step
	 * before relaunching.
	 */
	int currentIndex;
	/**
	 * goodMatches holds the photo urls and badMatches the captions, as they are passed to the
	 * image viewer and gallery.
	 */
	HoroscopeData articleData = new HoroscopeData();
	ArrayList<String> articleIds = new ArrayList<String>();
	int pageIndex;
	/**
	 * hasIdList is set only when the intent carried IDS. haveAllIds tells showNext whether
	 * reaching the list end should request another page.
	 */
	boolean hasIdList=false;
	boolean haveAllIds=false;

	@Override
	public void initialize(Bundle savedInstanceState) {
		// A static mode shared by every OverScrollView, set on each init; the kitchen detail
		// screen sets it to 1.
		OverScrollView.SCREEN_MODE=0;
		imageLoader = ImageLoader.getInstance();

		Intent intent = getIntent();
		// A new tracker is built on each call, and the screen name carries the article id.
		Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXX-X");
        if (tracker != null) {
            tracker.setScreenName("item_details item_details "+intent.getStringExtra("ARTICLE_ID"));
            tracker.send(new HitBuilders.AppViewBuilder().build());
        }
		articleId = intent.getStringExtra("ARTICLE_ID");

		// Without "IDS", hasIdList stays false, so showNext and showPrevious only set
		// HomePageActivity flags and never open another article.
		if (intent.hasExtra("IDS")) {
			articleIds=intent.getStringArrayListExtra("IDS");
			hasIdList=true;
			haveAllIds=intent.getBooleanExtra("HAVE_ALL_IDS",false);
		}
		
		loadArticle(articleId);
		scrollView=(OverScrollView) findViewById(R.id.content_scroll_view);
		contentView = findViewById(R.id.content_view);
		titleView = (ArabicTextView) findViewById(R.id.content_title);
		descriptionView = (ArabicTextView) findViewById(R.id.small_description);
		webView = (WebView)findViewById(R.id.content);
		shareButton=(ImageView)findViewById(R.id.share_button);
		titleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JannaBold.ttf"));
		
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
		
		pager = (ViewPager)findViewById(R.id.pager);
		// Uses the photo count known at this point in initialize.
		pager.setOffscreenPageLimit(articleData.goodMatches.size());
		pager.setOnPageChangeListener(new ItemPageChangeListener(this));
		
	}
	
	/**
	 * Each call, retry included, starts a new detail request and replaces pagerAdapter with a
	 * fresh adapter.
	 */
	private void loadArticle(String articleId){
		ApiRequest.fetchItemDetails(context,articleId).setListener(new ItemDataCallback(this)).start();
		pagerAdapter = new ItemPagerAdapter(ItemDetailsActivity.this);
	}
	
	/**
	 * Page numbers and sizes travel as strings; ItemListCallback handles the returned page.
	 */
	void fetchItems(String listUrl,String pageNumber,String pageSize){
		ApiRequest.fetchArticlesByCategory(context, listUrl, pageNumber, pageSize).setListener(new ItemListCallback(this)).start();
	}

	/**
	 * position must index goodMatches, or get throws IndexOutOfBoundsException; the viewer also
	 * gets the full photo and caption lists.
	 */
	void openImageViewer(int position) {
		Intent intent = new Intent(this, ImageViewer.class);
		intent.putExtra("image", articleData.goodMatches.get(position));
		intent.putExtra("position", position);
		intent.putStringArrayListExtra("photos", articleData.goodMatches);
		intent.putStringArrayListExtra("captions", articleData.badMatches);
		startActivity(intent);
	}

	/**
	 * Writes str to a fixed file name in an Ounousa folder on external storage, replacing earlier
	 * contents. An IOException is logged, not thrown.
	 */
	public void saveHtmlToFile(String str){
		String directory= Environment.getExternalStorageDirectory()+ File.separator+"Ounousa";
		File f = new File(directory);
		// mkdirs returns false when the folder already exists, so its result is ignored.
		f.mkdirs();
		File file=new File (f, "playbuzzounousa"+".html");
		try
		{
			file.createNewFile();
			FileOutputStream fOut = new FileOutputStream(file);
			// The writer uses the platform default charset.
			OutputStreamWriter myOutWriter =new OutputStreamWriter(fOut);
			myOutWriter.append(str);
			myOutWriter.close();
			fOut.flush();
			fOut.close();
		}catch(IOException e){
			Log.e("Exception", "File write failed: " + e.toString());
		}
	}   

	
	/**
	 * Goes straight to the base back behaviour.
	 */
	public void back(View v) {
		super.onBackPressed();
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.item_details;
	}

	
	
	/**
	 * Steps one TextSize level down, stopping at index 0, then reloads htmlContent with the new
	 * setting.
	 */
	public void decreaseFontSize(View backButton) {
		if (textSizeIndex > 0) {
			WebSettings settings = webView.getSettings();
			settings.setTextSize(WebSettings.TextSize.values()[--textSizeIndex]);
			webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
		}
	}

	/**
	 * Mirrors decreaseFontSize with a cap at index 4. From the start value 2, two presses reach
	 * LARGEST and a third press does nothing.
	 */
	public void increaseFontSize(View backButton) {
		if (textSizeIndex < 4) {
			WebSettings settings = webView.getSettings();
			settings.setTextSize(WebSettings.TextSize.values()[++textSizeIndex]);
			// Reloading htmlContent redraws the page with the new text size.
			webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
		}
	}
	/**
	 * Hides the error view first, so a failing request can show it again.
	 */
	public void retry(View view) {
		findViewById(R.id.no_connection).setVisibility(View.GONE);
		loadArticle(articleId);
	}
	/**
	 * Example: with five ids, at index 3 this opens id 4. At index 4, with haveAllIds false, it
	 * requests page nextPage and stays.
	 */
	public void showNext() {
		if (hasIdList) {
			// On the last known id, when not every id is loaded, another page is requested first.
			// nextPage is sent and then incremented, so the first request asks for page 0.
			if (currentIndex == (articleIds.size() - 1) && !haveAllIds) {
				fetchItems(listUrl, String.valueOf(nextPage++), PAGE_SIZE);
			}
			// Without a next id yet there is nothing to move to; a later pull can move on.
			if (currentIndex >= articleIds.size() - 1) {
				OverScrollView.SCROLL_CODE=0;
				return;
			}
			articleId = articleIds.get(++currentIndex);
			Intent intent = new Intent(this, ItemDetailsActivity.class);
			intent.putExtra("ARTICLE_ID",articleId);
			intent.putStringArrayListExtra("IDS", articleIds);
			intent.putExtra("HAVE_ALL_IDS", haveAllIds);
			startActivity(intent);
			// Turning off the transition and finishing makes the swap look in place and keeps the
			// back stack from growing.
			this.overridePendingTransition(0, 0);
			finish();
		} else {
			// A Handler built here posts to the current thread's looper, so the flag is set on a
			// later loop pass.
			Handler handler = new Handler();
			handler.post(new Runnable(){

				@Override
				public void run() {
					HomePageActivity.mMovingFlag =true;
				}
				
			});
		}
		OverScrollView.SCROLL_CODE=0;
	}
	/**
	 * Example: at index 2 this opens the id at index 1. At index 0 it flags HomePageActivity to
	 * move left instead.
	 */
	public void showPrevious() {
		if (hasIdList) {
			if (currentIndex == -1 ) {
				// Index not set yet: restart from the second entry
				currentIndex=1;
				// The recursive call takes the last branch, decrementing to 0 and opening the
				// first id.
				showPrevious();
			} else if (currentIndex == 0 ) {
				Handler handler = new Handler();
				handler.post(new  Runnable() {
					@Override
					public void run() {
						HomePageActivity.mLeftFlag=true;
						HomePageActivity.mMovingFlag=true;
					}
				});
			} else{
				articleId = articleIds.get(--currentIndex);
				Intent intent = new Intent(this, ItemDetailsActivity.class);
				intent.putExtra("ARTICLE_ID",articleId);
				intent.putStringArrayListExtra("IDS", articleIds);
				intent.putExtra("HAVE_ALL_IDS", haveAllIds);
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
	 * values needs at least four entries, or indexing throws. ItemShareOptionsListener handles the
	 * chosen row.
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
            tracker.setScreenName("item_details sharing "+articleId);
            tracker.send(new HitBuilders.AppViewBuilder().build());
        }
		// These option labels come from R.array.article_options, the same array the kitchen detail
		// screen uses.
		String values[] = getResources().getStringArray(R.array.article_options);
		showOptionsDialog(values);
	}
	@Override
	public void onStart() {
		super.onStart();
		// Loads the effectivemeasure string into a WebView that is never added to a layout, once
		// per start.
		final WebView webView = new WebView(context);
		webView.loadData(getString(R.string.effectivemeasure), "text/html", "utf-8");
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * The gallery gets the same photo and caption lists as the image viewer, plus the title.
	 */
	public void openGallery(View view){
		Intent i = new Intent(this,PhotoGallery.class);
		i.putStringArrayListExtra("photos", articleData.goodMatches);
		i.putExtra("title", articleData.getTitle());
		i.putStringArrayListExtra("captions", articleData.badMatches);
		startActivity(i);
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
	
	public void nextImage(View v){
		// Moves the pager to imagePosition minus one.
		pager.setCurrentItem(imagePosition-1);
	}
	
	public void prevImage(View v){
		// Moves the pager to imagePosition plus one.
		pager.setCurrentItem(imagePosition+1);
	}
	
	
}
