/*
 * Acts on a choice from the image share dialog for the photo shown in ImageViewer. Choice 0 passes
 * the url to downloadImage, 1 shares the cached image file through ACTION_SEND, 2 opens a Facebook
 * share dialog with the picture url and its caption, and 3 only returns. Choices 1 and 2 each log
 * a Google Analytics screen view named after the url before sharing.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.facebook.widget.FacebookDialog;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

class ImageShareClickListener implements android.content.DialogInterface.OnClickListener {
	final ImageViewer viewer;
	ImageShareClickListener(ImageViewer viewer) {
		this.viewer = viewer;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Photos are read from the end of the list: with 5 photos and position 0 this reads index
		// 4. The caption for the Facebook share uses the same reversed index.
		String url = viewer.photos.get(viewer.photos.size() - viewer.position - 1);
		switch (which) {
		case 0:			
			viewer.downloadImage
			(url
			);
			
			return;

		case 1:
			Tracker tracker = GoogleAnalytics
					.getInstance(viewer.context)
					.newTracker("UA-XXXXXXXX-X");
			if (tracker != null) {
				tracker.setScreenName("image sharing "
						+ viewer.photos
								.get(viewer.photos
										.size()
										- viewer.position
										- 1));
				tracker.send(new HitBuilders.AppViewBuilder().build());
			}			

			// The cache file is named by the url's hashCode, so only an image already stored under
			// that name can be shared; if no such file exists, nothing is sent.
			File from = new File(StorageUtils.getOwnCacheDirectory(viewer.context, "shushspace/imagecache/"
					+ viewer.getPackageName()), String.valueOf(url.hashCode()));
			if (from.exists()) {
				File path = StorageUtils.getOwnCacheDirectory(viewer.context, "shushspace/imagecache/"
						+ viewer.getPackageName());
				File to = new File(path, "shared_image.jpg");
				// After a successful rename the file no longer sits under its hash name, so a
				// second share of the same url finds no file.
				from.renameTo(to);
				Intent share = new Intent();
				share.setAction(Intent.ACTION_SEND);
				share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(to));
				share.setType("message/rfc822");
				// Started for a result with request code 12, the same code the article share uses.
				viewer.startActivityForResult(share, 12);
			}
			return;

		case 2:
			tracker = GoogleAnalytics.getInstance(viewer.context).newTracker(
					"UA-XXXXXXXX-X");
			if (tracker != null) {
				tracker.setScreenName("image sharing "
						+ viewer.photos.get(viewer.photos.size()
								- viewer.position - 1));
				tracker.send(new HitBuilders.AppViewBuilder().build());
			}
			FacebookDialog.ShareDialogBuilder builder = new FacebookDialog.ShareDialogBuilder(
					viewer)
					.setLink("http://www.magazine.example/")
					.setPicture(
							viewer.photos
									.get(viewer.photos.size()
											- viewer.position - 1))
					.setDescription(
							viewer.captions.get(viewer.captions.size()
									- viewer.position - 1));
			FacebookDialog shareDialog = builder.build();
			shareDialog.present();
		case 3:
			return;

		}
	}

}
