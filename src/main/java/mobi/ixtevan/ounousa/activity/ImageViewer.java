/*
 * Full-screen image gallery: a ViewPager of pages built from intent extras, with an options dialog
 * and downloads through the system DownloadManager. Two broadcast receivers, one for finished
 * downloads and one for clicks on the download notification, are registered in initialize and
 * unregistered in onDestroy. This pairing matters because unregistering a receiver that was never
 * registered throws. When a request with code 12 returns, a shared image file is deleted from the
 * cache.
 */
package mobi.ixtevan.ounousa.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ArrayAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

import mobi.ixtevan.ounousa.BaseActivity;
import mobi.ixtevan.ounousa.R;

import uk.co.senab.photoview.PhotoView;

public class ImageViewer extends BaseActivity {
	PhotoView photoView;
	View currentView;
	boolean started = false;
	int position;
	String imageUrl, caption;
	ArrayList<String> photos = new ArrayList<String>();
	ArrayList<String> captions = new ArrayList<String>();
	ImageLoader imageLoader;
	PagerAdapter pagerAdapter;
	ViewPager pager;
	DownloadManager downloadManager = null;
	long downloadId = -1;
	/**
	 * Both receivers are built with this activity when the object is constructed, before
	 * initialize registers them.
	 */
	BroadcastReceiver downloadCompleteReceiver = new DownloadCompleteReceiver(this);
	BroadcastReceiver notificationClickReceiver = new ImageDownloadReceiver(this);
	
	void showDownloadOptions(String[] options) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item);
		// Only the first three options are shown. An array shorter than three throws
		// ArrayIndexOutOfBoundsException, and any extra entries are ignored.
		adapter.add(options[0]);
		adapter.add(options[1]);
		adapter.add(options[2]);
		
		builder.setAdapter(adapter, new ImageShareClickListener(this));
		AlertDialog dialog = builder.create();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		imageLoader = ImageLoader.getInstance();
		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        registerReceiver(notificationClickReceiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
	
		// position stays 0 when the extra is absent; -1 is used only if the key is present but
		// holds no int.
		if(getIntent().hasExtra("position"))
			position = getIntent().getIntExtra("position", -1);

		if(getIntent().hasExtra("image"))
			imageUrl = getIntent().getStringExtra("image");

		// Without a photos list, the gallery holds the single image from "image"; if that extra is
		// also missing, the one entry is null.
		if(getIntent().hasExtra("photos"))
			photos = getIntent().getStringArrayListExtra("photos");
		else
			photos.add(imageUrl);

		if(getIntent().hasExtra("caption"))
			caption = getIntent().getStringExtra("caption");
		
		// Captions follow the same rule, so a single-image launch gets one caption, which may be
		// null.
		if(getIntent().hasExtra("captions"))
			captions = getIntent().getStringArrayListExtra("captions");
		else
			captions.add(caption);
		
		pager = (ViewPager) findViewById(R.id.gallery_pager);
		// Keeps as many pages on each side as there are photos, e.g. 5 photos allow up to 5
		// neighbours on each side to stay loaded.
		pager.setOffscreenPageLimit(photos.size());
		pagerAdapter = new ImageViewerPagerAdapter(this);
		pager.setAdapter(pagerAdapter);
		
		pager.setOnPageChangeListener(new ImageViewerPageListener(this));
	}
	
	@SuppressLint("NewApi")
	public void downloadImage(String url) {
		Uri uri = Uri.parse(url);
		// The file is named after the URL's last path segment, e.g. .../img/photo.jpg is saved as
		// photo.jpg in Downloads.
		String fileName = uri.getLastPathSegment();
		
		File downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		// Creates the public Downloads folder if it is missing, before the request points there.
		downloadsFolder.mkdirs();

		// Both branches enqueue the same request: Wi-Fi or mobile, no roaming. Only API 11 and
		// later also ask for a notification that stays visible after completion, and that call is
		// why NewApi lint is suppressed.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {        
	        downloadId = downloadManager.enqueue(new DownloadManager.Request(uri)
	            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
	            .setAllowedOverRoaming(false) 
	            .setTitle(fileName)
	            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment()));
	    }else{
	        // The returned id replaces downloadId, which starts at -1.
	        downloadId = downloadManager.enqueue(new DownloadManager.Request(uri)
	            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
	            .setAllowedOverRoaming(false) 
	            .setTitle(fileName)
	            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment())
	            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
	    }
	}
	
	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.gallery_viewer;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Removes the cached image file once the share request returns
		if(requestCode == 12) {
			// The file is looked up in the cache directory that StorageUtils returns for this
			// subpath, which ends with the package name.
			File theFile = new File(StorageUtils.getOwnCacheDirectory(context, "shushspace/imagecache/" + getPackageName()), "shared_image.jpg");
	        if(theFile.exists())
	        	theFile.delete();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(downloadCompleteReceiver);
		unregisterReceiver(notificationClickReceiver);
	}
}
