// Stand-in for the video ads SDK: the player and the container that ads are shown in.
package com.google.ads.video.sdk.api;

import android.view.ViewGroup;

public interface SdkContext {
	Object getPlayer();

	ViewGroup getAdContainer();
}
