/*
 * Shows the splash layout without an action bar and, after a one-second delay, moves to
 * HomePageActivity when AppPreferences reports a logged-in user. Otherwise it moves to
 * LoginActivity with isFromSettings set to false.
 */
package mobi.ixtevan.ounousa;

import android.content.Intent;
import android.os.Bundle;

import com.fendatra.util.ui.activity.FendatraSplashActivity;

import mobi.ixtevan.ounousa.activity.HomePageActivity;
import mobi.ixtevan.ounousa.activity.LoginActivity;
import mobi.ixtevan.ounousa.util.AppPreferences;

public class OunousaSplashActivity extends FendatraSplashActivity {

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.splash_screen;
	}

	@Override
	public void onPrepare() {

	}

	@Override
	public Intent getNextIntent() {
		if(AppPreferences.isLoggedIn(activity))
			return new Intent(this, HomePageActivity.class);
		else{
			Intent intent = new Intent(this, LoginActivity.class);
			intent.putExtra("isFromSettings",false);
			return intent;
		}
	}

	@Override
	public long getDelayMillis() {
		return 1000; //Delay one second
	}

	@Override
	public boolean showActionBar() {
		return false;
	}

	@Override
	public boolean finishOnTimeout() {
		return true;
	}

}
