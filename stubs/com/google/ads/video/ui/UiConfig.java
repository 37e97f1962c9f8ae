// Stand-in for the video ads SDK: the UI settings an ads manager is created with.
package com.google.ads.video.ui;

public interface UiConfig {
	UiStyle getStyle();
}
