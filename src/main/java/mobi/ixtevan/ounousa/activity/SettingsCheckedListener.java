/*
 * Checkbox listener that stores the notifications setting whenever the switch changes.
 */
package mobi.ixtevan.ounousa.activity;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import mobi.ixtevan.ounousa.util.AppPreferences;

class SettingsCheckedListener implements OnCheckedChangeListener {
	
	final SettingsActivity activity;
	
	SettingsCheckedListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The new checked state is written to AppPreferences at once, with no separate save step.
		AppPreferences.setNotificationsState(activity.context, isChecked);
	}

}
