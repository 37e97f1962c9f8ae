/*
 * Gallery screen that reads photo URLs, captions and a title from its intent. It fills these
 * fields before building a PhotoGalleryAdapter over this activity, so the adapter finds them set.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.BaseActivity;
import mobi.ixtevan.ounousa.R;

/**
 * A grid of an article's photos under its title; a photo opens the image viewer.
 */
public class PhotoGallery extends BaseActivity {
	ArrayList<String> photos;
	ArrayList<String> captions;
	ImageLoader imageLoader;

	@Override
	public void initialize(Bundle savedInstanceState) {
		imageLoader = ImageLoader.getInstance();
		// getStringArrayListExtra returns null when the intent has no such extra.
		photos = getIntent().getStringArrayListExtra("photos");
		captions = getIntent().getStringArrayListExtra("captions");
		((TextView) findViewById(R.id.page_title)).setText(getIntent().getStringExtra("title"));
		((GridView) findViewById(R.id.gallery)).setAdapter(new PhotoGalleryAdapter(this));
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.photo_gallery;
	}
}
