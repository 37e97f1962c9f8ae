// Stand-in for the crash reporter the code registers: crash reports are not sent anywhere.
package de.quist.app.errorreporter;

import android.content.Context;

public class ExceptionReporter {
	public static ExceptionReporter register(Context context) {
		return new ExceptionReporter();
	}
}
