/*
 * Starts the prepared MSTwitter intent for a result, with request code 737. TwitterShareTask posts
 * it through runOnUiThread, so the launch happens on the UI thread.
 */
package mobi.ixtevan.ounousa.activity;

import android.app.Activity;
import android.content.Intent;

class TwitterShareLauncher implements Runnable {

    final TwitterShareTask owner;

    private final Activity activity;
    private final Intent intent;

    @Override
    public void run() {
        activity.startActivityForResult(intent, 737);
    }

    TwitterShareLauncher(TwitterShareTask owner, Activity activity, Intent intent) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.intent = intent;
    }

}
