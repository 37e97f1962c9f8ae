/*
 * Checks that opening a screen registers with push and sends the registration id to the server. A
 * successful send is recorded as a push time in AppPreferences, and a push time of -1 means
 * nothing was recorded. The helper counts how many times the server's kept device map has seen an
 * id.
 */
package mobi.ixtevan.ounousa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gcm.GCMRegistrar;

import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.activity.AboutUsActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	final Context app = RuntimeEnvironment.getApplication();


	/**
	 * Returns 0 for an id the server never saw, so an absent entry reads the same as no sends.
	 */
	private int registrations(String regId) throws Exception {
		JSONObject devices = new JSONObject(ServerStandIn.kept("device"));
		return devices.has(regId) ? devices.getJSONObject(regId).getInt("registrations") : 0;
	}

	@Test
	public void screensRegisterWithPushAndSendTheRegistrationOnceAcceptedWhenDue() throws Exception {
		Robolectric.buildActivity(AboutUsActivity.class).setup();
		final String regId = GCMRegistrar.getRegistrationId(app);
		assertFalse(regId.isEmpty());
		ServerStandIn.stop();
		Robolectric.buildActivity(AboutUsActivity.class).setup();
		// With the server stopped there is no condition to wait on, so a fixed pause lets the
		// failed attempt end. A push time still at -1 shows that the failure stored nothing.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(-1, AppPreferences.getPushTime(app));
		ServerStandIn.start();
		Robolectric.buildActivity(AboutUsActivity.class).setup();
		ServerStandIn.waitFor(() -> AppPreferences.getPushTime(app) != -1);
		// A fourth screen opened after the success must not send again, so the count stays at 1.
		Robolectric.buildActivity(AboutUsActivity.class).setup();
		Thread.sleep(300);
		assertEquals(1, registrations(regId));
	}

	@Test
	public void withNotificationsOffNothingIsSent() throws Exception {
		// With notifications off, registerIfDue sends nothing even though it is given a real
		// registration id.
		AppPreferences.setNotificationsState(app, false);
		GCMRegistrar.register(app);
		GCMIntentService.registerIfDue(app, GCMRegistrar.getRegistrationId(app), null);
		Thread.sleep(300);
		assertEquals(0, registrations(GCMRegistrar.getRegistrationId(app)));
		assertEquals(-1, AppPreferences.getPushTime(app));
	}
}
