/*
 * Sends messages to the Android log while the config from FendatraApplication.getConfig is present
 * and enabled; each call reads the config anew, so turning it off takes effect at once.
 */
package com.fendatra.util.debug;

import android.util.Log;

import com.fendatra.config.FendatraApplication;
import com.fendatra.config.LogConfig;

/**
 * Writes to the Android log under the configured tag, only while the application's LogConfig
 * exists and is enabled.
 */
public final class Log2 {
	private static final Log2 instance = new Log2();

	public static Log2 getInstance() {
		return instance;
	}

	private static String enabledTag() {
		LogConfig config = FendatraApplication.getConfig();
		return config != null && config.isEnabled() ? config.getTag() : null;
	}

	public void log(Object... values) {
		String tag = enabledTag();
		if (tag == null) return;
		StringBuilder message = new StringBuilder();
		for (Object value : values) {
			// Puts one space between values and none at the ends, so log("a", 3, null) writes "a 3
			// null".
			if (message.length() > 0) message.append(' ');
			message.append(value);
		}
		Log.d(tag, message.toString());
	}

	public static void logException(Throwable throwable) {
		String tag = enabledTag();
		if (tag != null) Log.e(tag, String.valueOf(throwable), throwable);
	}
}
