/*
 * Shares the article's URL in the way picked in the share dialog. Choice 0 opens a Facebook share
 * dialog with the link, and 1 sends it to the installed Twitter app or else calls MSTwitter.tweet.
 * Choice 2 sends a generic ACTION_SEND with request code 12, and 3 copies the URL to the clipboard
 * and shows a toast.
 */
package mobi.ixtevan.ounousa.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.widget.Toast;

import com.facebook.widget.FacebookDialog;

import mobi.ixtevan.ounousa.R;

class ItemShareOptionsListener implements android.content.DialogInterface.OnClickListener {
	final ItemDetailsActivity activity;
	ItemShareOptionsListener(ItemDetailsActivity activity) {
		this.activity = activity;
	}

	/**
	 * NewApi is suppressed because the ClipData calls are guarded by the SDK check in choice 3.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		
		case 0:
			FacebookDialog.ShareDialogBuilder builder;
				builder = new FacebookDialog.ShareDialogBuilder(activity)
						.setLink(activity.articleData.getUrl());
			FacebookDialog shareDialog = builder.build();

			shareDialog.present();
			return;

		case 1:
			PackageManager pm = activity.getPackageManager();
			try {
				// getPackageInfo throws NameNotFoundException when the package is not installed;
				// that exception is what selects the MSTwitter fallback.
				pm.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);
				Intent tweetIntent = new Intent();
				tweetIntent.setAction(Intent.ACTION_SEND);
				tweetIntent.putExtra(Intent.EXTRA_TEXT, activity.articleData.getUrl());
				tweetIntent.setType("text/plain");
				// Setting the package means only that app can receive the intent.
				tweetIntent.setPackage("com.twitter.android");
				activity.startActivity(tweetIntent);
				
			} catch (NameNotFoundException nnfe) {
				MSTwitter.tweet(activity, activity.articleData.getUrl(), null, true);
			}
			return;
		case 2:
			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_TEXT, activity.articleData.getUrl());

			// The message/rfc822 type offers the apps that register for that MIME type.
			share.setType("message/rfc822");
			activity.startActivityForResult(share, 12);
			return;
		case 3:

			// ClipData is used only above API 11. Honeycomb itself, API 11, takes the old text
			// clipboard branch, because the test is strictly greater.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity
						.getSystemService(Activity.CLIPBOARD_SERVICE);
				android.content.ClipData clip = android.content.ClipData
						.newPlainText("Magazine", activity.articleData.getUrl());
				clipboard.setPrimaryClip(clip);
			} else {
				// If API is less than Android 3.0 (old devices)
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity
						.getSystemService(Activity.CLIPBOARD_SERVICE);
				clipboard.setText(activity.articleData.getUrl());
			}
			Toast.makeText(activity.context,
					activity.getString(R.string.copy_success),
					Toast.LENGTH_SHORT).show();
			return;
		}
	}

}
