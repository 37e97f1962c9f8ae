// Stand-in for the video ads SDK: an ad that carries tracking information.
package com.google.ads.video.ui;

public interface ab {
	ac h();
}
