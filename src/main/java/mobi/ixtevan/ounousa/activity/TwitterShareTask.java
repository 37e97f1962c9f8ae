/*
 * Tries to post a tweet directly through postTweet. When that returns 4, it builds an intent for
 * the MSTwitter activity with the text, image path and showMsg as extras and launches it on the UI
 * thread.
 */
package mobi.ixtevan.ounousa.activity;

import android.app.Activity;
import android.content.Intent;

class TwitterShareTask implements Runnable {

    final MSTwitter twitter;

    private final Activity activity;
    private final String text;
    private final String imagePath;
    private final Boolean showMsg;

    @Override
    public void run() {
        int tweetResult;
        tweetResult = twitter.postTweet(activity);

        // Only result 4 leads to the activity launch; any other result ends the task here.
        if (tweetResult == 4) {
            Intent intent = new Intent(activity, MSTwitter.class);
            // A null text or image path is left out of the intent rather than stored as a null
            // extra.
            if (text != null) {
                intent.putExtra("mstKeyTweetText", text);
            }
            if (imagePath != null) {
                intent.putExtra("mstKeyTweetImagePath", imagePath);
            }
            intent.putExtra("mstKeyTweetShowMsg", showMsg);
            activity.runOnUiThread(new TwitterShareLauncher(this, activity, intent));
        }
    }

    TwitterShareTask(MSTwitter twitter, Activity activity, String text, String imagePath,
            Boolean showMsg) {
        super();
        this.twitter = twitter;
        this.activity = activity;
        this.text = text;
        this.imagePath = imagePath;
        this.showMsg = showMsg;
    }

}
