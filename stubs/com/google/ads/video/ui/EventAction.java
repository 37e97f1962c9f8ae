// Stand-in for the video ads SDK: what an ad event reports.
package com.google.ads.video.ui;

public enum EventAction {
	click, skipShown, skip
}
