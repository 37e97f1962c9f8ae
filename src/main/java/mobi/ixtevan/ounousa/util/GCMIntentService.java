package mobi.ixtevan.ounousa.util;

import android.content.Context;

/**
 * Sends the device's push registration to the content server while notifications are on, at most
 * once a day.
 */
public final class GCMIntentService {
	static final long INTERVAL_MILLIS = 24L * 60 * 60 * 1000;

	public static void registerIfDue(Context context, String registrationId, RequestListener listener) {
		long last = AppPreferences.getPushTime(context);
		if (!AppPreferences.getNotificationsState(context) || (last != -1 && System.currentTimeMillis() - last < INTERVAL_MILLIS)) {
			return;
		}
		ApiRequest request = ApiRequest.registerDevice(context, registrationId);
		if (listener != null) {
			request.setListener(listener);
		}
		request.start();
		AppPreferences.savePushTime(context);
	}
}
