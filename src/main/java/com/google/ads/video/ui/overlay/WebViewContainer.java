package com.google.ads.video.ui.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.video.ui.AdsHost;

public class WebViewContainer {

  private final ViewGroup container;
  private final WebView webView;

  public WebViewContainer(AdsHost host, ViewGroup container) {
    this.container = container;
    this.webView = host.getWebView();
  }

  /**
   * Called to indicate that the webview should be displayed inline with the
   * adUiContainer.
   */
  public void attach() {
    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
    // Do not call attach twice without detach: addView throws IllegalStateException for a view
    // that already has a parent.
    container.addView(webView, lp);
    webView.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the webview and removes it from the adUiContainer.
   */
  public void detach() {
    // The WebView comes from the host, so it is only hidden and removed, never released here.
    webView.setVisibility(View.INVISIBLE);
    container.removeView(webView);
  }
}
