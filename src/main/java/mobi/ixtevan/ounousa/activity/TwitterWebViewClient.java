/*
 * Watches the Twitter sign-in WebView for the callback url and hands it to a TwitterCallbackTask
 * on a new thread. Any other url is loaded in the same view.
 */
package mobi.ixtevan.ounousa.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TwitterWebViewClient extends WebViewClient {

    final MSTwitter twitter;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("http://callback.example/")) {
            // The OAuth callback is handled off the UI thread
            Thread t = new Thread(new TwitterCallbackTask(this, url));
            t.start();

            // Returning true keeps the WebView from loading the callback url itself.
            return true;
        }
        view.loadUrl(url);
        return false;
    }

    TwitterWebViewClient(MSTwitter twitter) {
        super();
        this.twitter = twitter;
    }

}
