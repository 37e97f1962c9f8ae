// Stand-in for the GCM client library: push is not rebuilt here; registering gives the device a new
// registration id that is kept until the app's data is cleared.
package com.google.android.gcm;

import android.content.Context;

import java.util.UUID;

public final class GCMRegistrar {
	private static final String PREFERENCES = "gcm_registrar";

	public static String getRegistrationId(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString("regId", "");
	}

	public static void register(Context context, String... senderIds) {
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
				.putString("regId", "standin-" + UUID.randomUUID()).commit();
	}
}
