/*
 * A Runnable that only calls MSTwitter.requestOAuthToken, so that step runs on whatever thread
 * executes it.
 */
package mobi.ixtevan.ounousa.activity;

class TwitterSetupRunnable implements Runnable {

    final MSTwitter twitter;

    @Override
    public void run() {
        twitter.requestOAuthToken();
    }

    TwitterSetupRunnable(MSTwitter twitter) {
        super();
        this.twitter = twitter;
    }

}
