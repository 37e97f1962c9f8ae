/*
 * A Runnable that shows a long toast with the tweet outcome, with MSTwitter's errorMessage
 * appended. It shows nothing when showMsg is false, and it uses the context passed in.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Context;
import android.widget.Toast;

class TweetResultToastTask implements Runnable {

    final MSTwitter twitter;

    private final int resultCode;
    private final Context context;

    @Override
    public void run() {
        if (twitter.showMsg) {
            // Only result code 1 counts as success; any other code reports "Tweet not sent."
            if (resultCode == 1) {
                Toast.makeText(context, "Tweet Successful. " + twitter.errorMessage,
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "Tweet not sent. " + twitter.errorMessage,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    TweetResultToastTask(MSTwitter mstObject, int resultCode, Context context) {
        super();
        this.twitter = mstObject;
        this.resultCode = resultCode;
        this.context = context;
    }

}
