/*
 * Click handler in SettingsActivity that opens AboutUsActivity.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import mobi.ixtevan.ounousa.R;

class SettingsAboutClickListener implements OnClickListener {
	
	final SettingsActivity activity;
	
	SettingsAboutClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				AboutUsActivity.class);

		activity.startActivity(intent);
		// The animation is set right after startActivity so it applies to this screen change.
		activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

}
