/*
 * Shows one recipe fetched by id: a quantities block and a preparation block, an image pager, font
 * size controls, sharing and a favorites toggle. It also steps to neighbouring recipes. initialize
 * reads ARTICLE_ID and the optional IDS and HAVE_ALL_IDS extras, binds views, then starts the
 * detail request handled by KitchenItemDetailsCallback. List pages go to KitchenItemListCallback.
 * showNext and showPrevious relaunch this activity for an adjacent id via pageIndex, or set static
 * KitchenActivity flags when no list was passed.
 */
package mobi.ixtevan.ounousa.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.BaseActivity;
import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.widget.ArabicTextView;
import mobi.ixtevan.ounousa.widget.OverScrollView;

public class KitchenItemDetailsActivity extends BaseActivity {
  /**
   * Position of this recipe in articleIds, moved by showNext and showPrevious.
   */
  int pageIndex;
  public static boolean isVisible = false;
  HoroscopeData articleData = new HoroscopeData();
  String articleId;
  ViewPager imagePager;
  ImageLoader imageLoader;
  /**
   * Body text size in dip, kept within 8..50; titles are drawn 2 dip larger. pageNumber is the
   * next list page to request.
   */
  int fontSize = 16,pageNumber=0;
  final String PAGE_SIZE="20";
  OverScrollView scrollView;
  ArabicTextView preparationTitleView, preparationView;
	ArabicTextView quantitiesTitleView,quantitiesView; 
  ArrayList<String>articleIds=new ArrayList<String>();
  boolean hasIdList=false,haveAllIds=false;
  String listUrl;
  
  @Override
  public void initialize(Bundle savedInstanceState) {
    // Static mode shared by OverScrollView; the article screen sets 0.
    OverScrollView.SCREEN_MODE=1;
    imageLoader = ImageLoader.getInstance();
    Intent intent = getIntent();
    imagePager = (ViewPager) findViewById(R.id.image_pager);
    Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXX-X");
        if (tracker != null) {
            tracker.setScreenName("item_details item_details " + intent.getStringExtra("ARTICLE_ID"));
            tracker.send(new HitBuilders.AppViewBuilder().build());
        }
    articleId = intent.getStringExtra("ARTICLE_ID");
    if (intent.hasExtra("IDS")) {
		articleIds=intent.getStringArrayListExtra("IDS");
		hasIdList=true;
		haveAllIds=intent.getBooleanExtra("HAVE_ALL_IDS",false);
	}
    scrollView = (OverScrollView) findViewById(R.id.content_scroll_view);
    quantitiesTitleView = (ArabicTextView) findViewById(R.id.quantities_title);
    quantitiesView = (ArabicTextView) findViewById(R.id.quantities);
    preparationTitleView = (ArabicTextView) findViewById(R.id.preparation_title);
    preparationView = (ArabicTextView) findViewById(R.id.preparation);
    quantitiesTitleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JannaBold.ttf"));
  	preparationTitleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/JannaBold.ttf"));
  // Runs after all text views are bound.
  loadArticle(articleId, false);
}

/**
 * Opens the viewer on a single image and caption, with no photo list.
 */
void openImage(String path, String caption) {
    Intent intent = new Intent(this, ImageViewer.class);
    intent.putExtra("image", path);
    intent.putExtra("caption", caption);
    startActivity(intent);
  }

  void fetchItems(String listUrl,String pageNumber,String pageSize){
	ApiRequest.fetchArticlesByCategory(context,listUrl, pageNumber,pageSize).setListener(new KitchenItemListCallback(KitchenItemDetailsActivity.this)).start();
  }
  
  /**
   * The request uses the field this.articleId; neither parameter changes it.
   */
  private void loadArticle(String articleId, boolean fromFavorites) {
    ApiRequest.fetchItemDetails(context,this.articleId).setListener(new KitchenItemDetailsCallback(KitchenItemDetailsActivity.this)).start();
  }
  
  /**
   * values needs at least four entries; ShareDialogClickListener handles the chosen row.
   */
  private void showOptionsDialog(String[] values) {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	ArrayAdapter<String> disabledAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item);
	disabledAdapter.add(values[0]);
	disabledAdapter.add(values[1]);
	disabledAdapter.add(values[2]);
	disabledAdapter.add(values[3]);
	builder.setAdapter(disabledAdapter,new ShareDialogClickListener(this));
	AlertDialog alertDialog = builder.create();
	alertDialog.setCancelable(true);
	alertDialog.setCanceledOnTouchOutside(true);
	alertDialog.show();
  }
  
  
  @Override
  public void onStart() {
    super.onStart();
    // Loads the effectivemeasure string into a detached WebView on each start.
    final WebView webView = new WebView(context);
    webView.loadData(getString(R.string.effectivemeasure), "text/html", "utf-8");
  }
  
  @Override
  public void onStop() {
    super.onStop();
  }

@Override
public int getLayoutId(Bundle savedInstanceState) {
	return R.layout.kitchen_item_details;
}

public void back(View v) {
	this.onBackPressed();
}

public void retry(View v){
	View view=findViewById(R.id.no_connection);
	view.setVisibility(View.GONE);
	loadArticle(articleId,false);
	// Each retry also requests a list page once the list url is known, advancing pageNumber by one
	// per press; before that the loaded recipe asks for the first page itself.
	if (listUrl != null) fetchItems(listUrl,String.valueOf(pageNumber++), PAGE_SIZE);
}

/**
 * Example: at 16 one press gives body 15 and titles 17. Presses stop once the size reaches 8. Each
 * step is saved through AppPreferences.setFontSize.
 */
public void decreaseFontSize(View view){
	if(fontSize>8){
		quantitiesTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, --fontSize+2);  
		quantitiesView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);  
		preparationTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize+2);  
		preparationView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);  
		AppPreferences.setFontSize(getApplicationContext(),fontSize);
	}
}

/**
 * Records a sharing hit for this article, then offers the options in R.array.article_options.
 */
public void share(View v){
	Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXX-X");
    if (tracker != null) {
        tracker.setScreenName("item_details sharing "+articleId);
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }
	String []values=getResources().getStringArray(R.array.article_options);
	showOptionsDialog(values);
}

public void addToFavorites(View view){
	// Favorite state is keyed by articleData.getDateRange(). Each press toggles it: if absent,
	// the article is added and a hit is tracked; otherwise it is removed without tracking.
	if (AppPreferences.isFavorite(context, articleData.getId()) == false) {
		AppPreferences.addToFavorites(context, articleData);
		Tracker tracker = GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXX-X");
        if (tracker != null) {
            tracker.setScreenName("item_details favorite "+articleId);
            tracker.send(new HitBuilders.AppViewBuilder().build());
        }
	}
	else
		AppPreferences.removeFromFavorites(context, articleData.getId());
}
	
/**
 * Example: at 16 one press gives body 17 and titles 19, up to a body size of 50.
 */
public void increaseFontSize(View view) {
	if(fontSize<50){
		quantitiesTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ++fontSize+2);  
		quantitiesView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);  
		preparationTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize+2);  
		preparationView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);  
		AppPreferences.setFontSize(getApplicationContext(),fontSize);
	}
}

/**
 * With a list, replaces this screen with one for the next id. Without a list, it only flags
 * KitchenActivity to move.
 */
public void showNext() {
  if (hasIdList) {
   	// On the last known id, when the list is incomplete, requests page pageNumber and then
   	// increments it.
   	if (pageIndex == (articleIds.size()-1) && !haveAllIds) {
			fetchItems(listUrl, String.valueOf(pageNumber++), PAGE_SIZE);
	}
    // Without a next id yet there is nothing to move to; a later pull can move on.
    if (pageIndex >= articleIds.size() - 1) {
      OverScrollView.SCROLL_CODE=0;
      return;
    }
    // Pre-increment opens the id just after the current one.
    articleId = articleIds.get(++pageIndex);
    Intent intent = new Intent(this,KitchenItemDetailsActivity.class);
    intent.putExtra("ARTICLE_ID",articleId);
    intent.putStringArrayListExtra("IDS", articleIds);
	intent.putExtra("HAVE_ALL_IDS", haveAllIds);
    startActivity(intent);
    // Turning off the animation and finishing keeps the swap seamless and the back stack flat.
    this.overridePendingTransition(0, 0);
    finish();
  } else {
    Handler handler = new Handler();
    handler.post(new Runnable() {
      @Override
      public void run() {
    	  KitchenActivity.mMovingFlag = true;
      }
    });
  } 
  OverScrollView.SCROLL_CODE=0;
}

/**
 * Example: at index 2 this opens index 1. At 0 it flags KitchenActivity to move left instead of
 * relaunching.
 */
public void showPrevious() {
  if (hasIdList) {
    if (pageIndex == -1) {
      // Index not set yet: restart from the second entry
      pageIndex = 1;
      // The recursive call decrements to 0 and opens the first id.
      showPrevious();
    } else if (pageIndex == 0) {
      Handler handler = new Handler();
      handler.post(new  Runnable() {
        @Override
        public void run() {
        	KitchenActivity.mLeftFlag = true;
          	KitchenActivity.mMovingFlag = true;
        }
      });
    } else {
      articleId = articleIds.get(--pageIndex);
      Intent i=new Intent(this, KitchenItemDetailsActivity.class);
      i.putExtra("ARTICLE_ID",articleId);
      i.putStringArrayListExtra("IDS", articleIds);
	  i.putExtra("HAVE_ALL_IDS", haveAllIds);
      startActivity(i);
      this.overridePendingTransition(0, 0);
      finish();
    }
  } else {
    Handler handler = new Handler();
    handler.post(new Runnable() {
      @Override
      public void run() {
    	  KitchenActivity.mLeftFlag = true;
    	  KitchenActivity.mMovingFlag = true;
      }
    });
  }
  OverScrollView.SCROLL_CODE=0;
}
}
