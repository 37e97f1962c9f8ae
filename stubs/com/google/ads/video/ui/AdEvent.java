// Stand-in for the video ads SDK: one event an ads manager sends its host.
package com.google.ads.video.ui;

public class AdEvent {
	public final EventSource source;
	public final EventAction action;
	public final String adId;

	public AdEvent(EventSource source, EventAction action, String adId) {
		this.source = source;
		this.action = action;
		this.adId = adId;
	}
}
