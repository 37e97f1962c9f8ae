// Stand-in for the video ads SDK: an ad's media, by URL.
package com.google.ads.video.ui;

import java.util.Map;

import com.google.b.a.a.b.r;

public interface l {
	Map<String, r> d();
}
