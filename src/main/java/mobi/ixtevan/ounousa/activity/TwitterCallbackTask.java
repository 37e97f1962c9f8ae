/*
 * Completes the Twitter flow from the OAuth callback url: it handles the callback, publishes the
 * tweet, then finishes MSTwitter with the publish result, in that order.
 */
package mobi.ixtevan.ounousa.activity;

class TwitterCallbackTask implements Runnable {

    final TwitterWebViewClient owner;

    private final String url;

    @Override
    public void run() {
        owner.twitter.handleOAuthCallback(url);
        int result = owner.twitter.publishTweet();
        owner.twitter.finishWithResult(result);
    }

    TwitterCallbackTask(TwitterWebViewClient owner, String url) {
        super();
        this.owner = owner;
        this.url = url;
    }
}
