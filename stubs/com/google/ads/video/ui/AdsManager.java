// Stand-in for the video ads SDK: what an ads manager offers its host.
package com.google.ads.video.ui;

import com.google.ads.video.sdk.api.events.EventDetails;

public interface AdsManager {
	void forwardEvent(EventDetails eventDetails);
}
