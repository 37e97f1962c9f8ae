/*
 * Base activity for YouTube player screens that handles a failed player initialization. A
 * recoverable error shows the library's error dialog under request code 1. When that dialog's flow
 * returns, onActivityResult initializes the subclass's provider again. Other errors appear as a
 * long toast.
 */
package mobi.ixtevan.ounousa.util;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public abstract class BaseYouTubeActivity extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	@Override
	public void onInitializationFailure(
			YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		if (result.isUserRecoverableError()) {
			result.getErrorDialog(this, 1).show();
		} else {
			Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
		}
	}

	protected abstract YouTubePlayer.Provider getYouTubePlayer();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1, the code the error dialog was opened with, triggers a retry. Other
		// results are ignored.
		if (requestCode == 1) {
			// Retry initialization if user performed a recovery action
			getYouTubePlayer().initialize("YOUR_YOUTUBE_API_KEY", this);
		}
	}
}
