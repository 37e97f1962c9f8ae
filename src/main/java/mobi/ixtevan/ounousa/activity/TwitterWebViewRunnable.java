/*
 * Builds the Twitter sign-in screen: a WebView with JavaScript enabled, driven by
 * TwitterWebViewClient, opened at the request token's authentication url and set as MSTwitter's
 * content.
 */
package mobi.ixtevan.ounousa.activity;

import android.webkit.WebView;

class TwitterWebViewRunnable implements Runnable {

    final MSTwitter twitter;

    @Override
    public void run() {
        WebView webView = new WebView(twitter);
        webView.setWebViewClient(new TwitterWebViewClient(twitter));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(twitter.requestToken.getAuthenticationURL());
        twitter.setContentView(webView);
        // Result 5 is set in advance, so leaving the screen returns 5 unless a later call sets
        // another result.
        twitter.setResult(5);
    }

    TwitterWebViewRunnable(MSTwitter twitter) {
        super();
        this.twitter = twitter;
    }

}
