// Stand-in for the ad-supported video player app: a plain screen that names the video and the ad tag it was
// asked to play; the player and the ads are not rebuilt.
package videoplayerapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class VideoAdActivity extends Activity {
	public static void startVideo(Context context, String videoUrl, String adTagUrl, boolean autoPlay) {
		context.startActivity(new Intent(context, VideoAdActivity.class).putExtra("videoUrl", videoUrl).putExtra("adTagUrl", adTagUrl));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(getIntent().getStringExtra("videoUrl") + "\n" + getIntent().getStringExtra("adTagUrl"));
		setContentView(text);
	}
}
