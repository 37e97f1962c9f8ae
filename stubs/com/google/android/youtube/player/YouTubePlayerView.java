// Stand-in for the YouTube Android Player API's player view: it initialises at once and shows the id of the
// video it was given; the YouTube app and its playback are not rebuilt.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		listener.onInitializationSuccess(this, new YouTubePlayer() {
			@Override
			public void loadVideo(String videoId) {
				setText(videoId);
			}
		}, false);
	}
}
