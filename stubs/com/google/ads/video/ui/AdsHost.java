// Stand-in for the video ads SDK: the host application's side of an ads manager.
package com.google.ads.video.ui;

import android.webkit.WebView;

import com.google.ads.video.ui.overlay.NativeAdView;

public interface AdsHost {
	void registerView(NativeAdView view, String adId);

	void unregisterView(String adId);

	void dispatch(AdEvent event);

	WebView getWebView();
}
