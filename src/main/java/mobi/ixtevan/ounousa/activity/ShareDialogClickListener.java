/*
 * Carries out the option chosen in a share dialog for the recipe shown in
 * KitchenItemDetailsActivity. Every option shares articleData's url. Index 0 uses the Facebook
 * share dialog, 1 uses Twitter, 2 uses email and 3 copies the link to the clipboard. Any other
 * index does nothing.
 */
package mobi.ixtevan.ounousa.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.facebook.widget.FacebookDialog;

import mobi.ixtevan.ounousa.R;

class ShareDialogClickListener implements DialogInterface.OnClickListener {

    @SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // Publish the post using the Share Dialog
                FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(activity)
                        .setLink(activity.articleData.getUrl()).build();
                shareDialog.present();
                break;
            case 1:
                // Share through the Twitter app, or through MSTwitter when it is not installed
                PackageManager pm = activity.getPackageManager();

                try {
                    // getPackageInfo throws NameNotFoundException when the Twitter app is not
                    // installed, which leads to the catch below; its return value is not used.
                    pm.getPackageInfo("com.twitter.android", PackageManager.GET_META_DATA);

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, activity.articleData.getUrl());
                    intent.setType("text/plain");
                    // Setting the package sends the intent straight to the Twitter app, with no
                    // chooser.
                    intent.setPackage("com.twitter.android");
                    activity.startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    // Without the app, MSTwitter.tweet receives the url as the tweet text.
                    MSTwitter.tweet(activity, activity.articleData.getUrl(), null, true);
                }
                break;
            case 2:
                // Publish the post using email
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, activity.articleData.getUrl());
                // The message/rfc822 type targets apps that handle email.
                intent.setType("message/rfc822");
                activity.startActivityForResult(intent, 12);
                break;
            case 3:
                // Copy the link to the clip board
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) activity
                            .getSystemService(activity.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Article link",
                            activity.articleData.getUrl());
                    clipboard.setPrimaryClip(clip);
                } else {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity
                            .getSystemService(activity.CLIPBOARD_SERVICE);
                    clipboard.setText(activity.articleData.getUrl());
                }

                // The confirmation toast appears after either clipboard branch.
                Toast.makeText(activity.context, activity.getString(R.string.copy_success),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * The details activity that supplies articleData, context and the calls that start the share
     * targets; articleData must be loaded before an option is chosen.
     */
    final KitchenItemDetailsActivity activity;

    ShareDialogClickListener(KitchenItemDetailsActivity owner) {
        super();
        activity = owner;
    }

}
