// Stand-in for the video ads SDK: where an ad event comes from.
package com.google.ads.video.ui;

public enum EventSource {
	videoDisplay
}
