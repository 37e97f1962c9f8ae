/*
 * Tests LoginActivity's facebook and pass buttons. The isFromSettings extra decides whether a
 * login just finishes or also starts HomePageActivity. After a facebook login,
 * ServerStandIn.kept("user") returns JSON whose member 100004 holds the sent fullName, gender and
 * email.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.util.AppPreferences;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	final Context app = RuntimeEnvironment.getApplication();


	/**
	 * Builds the login screen with isFromSettings set to fromSettings.
	 */
	private LoginActivity open(boolean fromSettings) {
		Intent intent = new Intent(app, LoginActivity.class).putExtra("isFromSettings", fromSettings);
		return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
	}

	@Test
	public void facebookLoginSendsTheUserToTheServerRemembersItAndGoesHome() throws Exception {
		final LoginActivity login = open(false);
		// The facebook login finishes the activity asynchronously, so the test waits on
		// isFinishing. It then checks the logged-in flag, the start of HomePageActivity and the
		// user fields the server received.
		login.findViewById(R.id.facebook).performClick();
		ServerStandIn.waitFor(() -> login.isFinishing());
		assertTrue(AppPreferences.isLoggedIn(app));
		assertEquals(HomePageActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		JSONObject user = new JSONObject(ServerStandIn.kept("user")).getJSONObject("100004");
		assertEquals("سارة أحمد", user.getString("fullName"));
		assertEquals("1", user.getString("gender"));
		assertEquals("sara@mail.example", user.getString("email"));
	}

	@Test
	public void fromSettingsALoginGoesBackAndSkippingNeverLogsIn() throws Exception {
		final LoginActivity fromSettings = open(true);
		fromSettings.findViewById(R.id.facebook).performClick();
		ServerStandIn.waitFor(() -> fromSettings.isFinishing());
		// Opened from settings, a login starts no activity; it only finishes.
		assertNull(shadowOf(fromSettings).getNextStartedActivity());

		// The flag is cleared because the settings login above set it. pass then finishes at once,
		// without waiting, and still starts HomePageActivity while leaving the user logged out.
		AppPreferences.setLoggedIn(app, false);
		LoginActivity login = open(false);
		login.findViewById(R.id.pass).performClick();
		assertTrue(login.isFinishing());
		assertFalse(AppPreferences.isLoggedIn(app));
		assertEquals(HomePageActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}
}
