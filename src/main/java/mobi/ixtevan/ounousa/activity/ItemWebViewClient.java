/*
 * Asks the article WebView for a new layout pass each time a page finishes loading, so it is
 * measured again against the loaded content.
 */
package mobi.ixtevan.ounousa.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ItemWebViewClient extends WebViewClient {
	final ItemDataCallback owner;
	ItemWebViewClient(ItemDataCallback owner) {
		super();
		this.owner = owner;
	}
	@Override
	public void onPageFinished(WebView view, String url) {
		view.requestLayout();
	}
}
