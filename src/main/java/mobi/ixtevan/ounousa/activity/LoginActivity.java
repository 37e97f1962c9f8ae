/*
 * Shows a Facebook login button that asks for email and basic_info read permissions. Two other
 * views route their clicks to LoginButtonClickListener and LoginSkipClickListener. Back closes the
 * screen, then opens HomePageActivity unless the screen was opened from settings. Results from the
 * Facebook login flow reach the active Session through onActivityResult.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.Session;
import com.facebook.widget.LoginButton;

import java.util.Arrays;

import mobi.ixtevan.ounousa.BaseActivity;
import mobi.ixtevan.ounousa.R;

public class LoginActivity extends BaseActivity  {
	LoginButton loginButton;
	boolean isFromSettings=false;
	
	@Override
	public void initialize(Bundle savedInstanceState) {
		
		super.initialize(savedInstanceState);
		// getExtras() is used directly, so the launching intent needs some extra set; a missing
		// isFromSettings reads as false.
		isFromSettings = getIntent().getExtras().getBoolean("isFromSettings");
		loginButton = (LoginButton)findViewById(R.id.fb_login);
		loginButton.setReadPermissions(Arrays.asList("email", "basic_info"));
		loginButton.setUserInfoChangedCallback(new LoginUserInfoCallback(this));
		findViewById(R.id.facebook).setOnClickListener(new LoginButtonClickListener(this));
		findViewById(R.id.pass).setOnClickListener(new LoginSkipClickListener(this));
	}
	
	
	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.activity_login;
	}
	
	public void login(View view) {
	}

	@Override
	public void onBackPressed() {
		// finish only marks the activity to close, so the following startActivity still runs.
		finish();
		if(!isFromSettings)
			startActivity(new Intent(context,HomePageActivity.class));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Forwards every activity result to the active Facebook session so it can finish the
		// login.
		Session.getActiveSession().onActivityResult(this, requestCode,resultCode, data);
	}
}
