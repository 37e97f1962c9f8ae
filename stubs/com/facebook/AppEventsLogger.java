// Stand-in for the Facebook SDK's AppEventsLogger: app events are not sent anywhere.
package com.facebook;

import android.content.Context;

public class AppEventsLogger {
	public static void activateApp(Context context, String applicationId) {
	}
}
