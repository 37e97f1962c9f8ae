/*
 * Shows a layout holding a YouTube player view and initializes that view with this activity as the
 * listener. When initialization succeeds, the id that videoId takes from the "videoid" extra is
 * loaded.
 */
package mobi.ixtevan.ounousa.util;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import mobi.ixtevan.ounousa.R;

/**
 * Plays the YouTube video named by the "videoid" extra: a bare id, or a watch?v= or /v/ URL.
 */
public class YoutubeVideoActivity extends BaseYouTubeActivity {
	private YouTubePlayerView playerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_video);
		playerView = (YouTubePlayerView) findViewById(R.id.player);
		playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
	}

	@Override
	protected YouTubePlayer.Provider getYouTubePlayer() {
		return playerView;
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		// When the player was restored, it is not told to load the video again.
		if (!wasRestored) {
			player.loadVideo(videoId(getIntent().getStringExtra("videoid")));
		}
	}

	static String videoId(String video) {
		if (!video.startsWith("http")) {
			return video;
		}
		Uri uri = Uri.parse(video);
		String id = uri.getQueryParameter("v");
		return id != null ? id : uri.getLastPathSegment();
	}
}
