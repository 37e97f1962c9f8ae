/*
 * Sets up the settings screen under the sliding menu. Its own menu entry is disabled, the
 * notifications toggle starts from AppPreferences and reports changes to SettingsCheckedListener,
 * and the about and contact rows get click listeners. The facebook row shows only while the user
 * is not logged in. onResume checks this again, so a login made elsewhere hides the row on return.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.SlidingMenuActivity;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

public class SettingsActivity extends SlidingMenuActivity {
	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		disableMenuItem(R.id.settings, R.id.settings_text);
		((TextView) findViewById(R.id.page_title)).setText(ArabicFormatter.format(getString(R.string.settings)));
		((ToggleButton) findViewById(R.id.notifications_button)).setChecked(AppPreferences.getNotificationsState(context));
		((ToggleButton) findViewById(R.id.notifications_button)).setOnCheckedChangeListener(new SettingsCheckedListener(this));
		findViewById(R.id.about_us).setOnClickListener(new SettingsAboutClickListener(this));
		findViewById(R.id.contact_us).setOnClickListener(new SettingsContactClickListener(this));
		
		// initialize only shows the row and attaches its listener when logged out; hiding the row
		// is left to onResume.
		if (!AppPreferences.isLoggedIn(context)) {
			findViewById(R.id.facebook).setVisibility(View.VISIBLE);
			findViewById(R.id.facebook).setOnClickListener(new SettingsLoginClickListener(this));
		}
		
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.settings;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (!AppPreferences.isLoggedIn(context)) {
			findViewById(R.id.facebook).setVisibility(View.VISIBLE);
		}
		else {
			findViewById(R.id.facebook).setVisibility(View.GONE);
					
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs the measurement snippet kept in resources in a throwaway WebView
		new WebView(context).loadData(getString(R.string.effectivemeasure), "text/html", "utf-8");
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
