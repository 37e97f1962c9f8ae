// Stand-in for the video ads SDK: the UI styles an ads manager can be asked for.
package com.google.ads.video.ui;

public enum UiStyle {
	nativeUi, webViewUi
}
