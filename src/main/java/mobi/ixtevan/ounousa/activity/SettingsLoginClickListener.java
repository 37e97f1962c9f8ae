/*
 * Click handler in SettingsActivity that opens LoginActivity.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import mobi.ixtevan.ounousa.R;

class SettingsLoginClickListener implements OnClickListener {
	
	final SettingsActivity activity;
	
	SettingsLoginClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, LoginActivity.class);
		// isFromSettings tells the login screen it was opened from settings.
		intent.putExtra("isFromSettings", true);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

}
