/*
 * Shows the tweet outcome as a toast, using the MSTwitter activity itself as the context, when
 * showMsg is set.
 */
package mobi.ixtevan.ounousa.activity;

import android.widget.Toast;

class TweetResultUiToast implements Runnable {

    final MSTwitter twitter;

    private final int resultCode;

    @Override
    public void run() {
        if (twitter.showMsg) {
            // A result of 1 reports success; every other code reports failure, each followed by
            // errorMessage.
            if (resultCode == 1) {
                Toast.makeText(twitter, "Tweet Successful. " + twitter.errorMessage,
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(twitter, "Tweet not sent. " + twitter.errorMessage,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    TweetResultUiToast(MSTwitter twitter, int result) {
        super();
        this.twitter = twitter;
        this.resultCode = result;
    }

}
