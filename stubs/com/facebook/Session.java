// Stand-in for the Facebook SDK's Session: sign-in is not rebuilt here, so there is one session that takes no results.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

public class Session {
	private static final Session active = new Session();

	public static Session getActiveSession() {
		return active;
	}

	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}
}
