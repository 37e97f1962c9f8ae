package mobi.ixtevan.ounousa.util;

import android.content.Context;

/**
 * Sends the device's push registration to the content server while notifications are on, at most
 * once a day.
 */
public final class GCMIntentService {
	static final long INTERVAL_MILLIS = 24L * 60 * 60 * 1000;

	public static void registerIfDue(final Context context, String registrationId, final RequestListener listener) {
		long last = AppPreferences.getPushTime(context);
		if (!AppPreferences.getNotificationsState(context) || (last != -1 && System.currentTimeMillis() - last < INTERVAL_MILLIS)) {
			return;
		}
		// The time is saved once the server has accepted the registration, so a failed send is
		// tried again on the next screen.
		ApiRequest.registerDevice(context, registrationId).setListener(new RequestListener() {
			@Override
			public void onStart() {
				if (listener != null) listener.onStart();
			}

			@Override
			public void onSuccess(Object result) {
				AppPreferences.savePushTime(context);
				if (listener != null) listener.onSuccess(result);
			}

			@Override
			public void onFinish() {
				if (listener != null) listener.onFinish();
			}
		}).start();
	}
}
