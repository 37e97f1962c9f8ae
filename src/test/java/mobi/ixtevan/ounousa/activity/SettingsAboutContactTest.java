/*
 * Checks SettingsActivity, AboutUsActivity and ContactUsActivity under Robolectric with the
 * ServerStandIn rule. Buttons and handler methods are called directly, and each launch is read
 * back from the activity's shadow to check its target, action, data or extras. Settings state is
 * read on a second, newly built SettingsActivity, so a choice must outlast the screen that made
 * it. The contact test reads what the server kept under "contact" to confirm the form arrived,
 * then stops the server to reach the failure path.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.util.AppPreferences;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutContactTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	final Context app = RuntimeEnvironment.getApplication();



	/**
	 * Builds, starts and resumes a new SettingsActivity on every call. Two calls give two separate
	 * screens that share only stored state, not views.
	 */
	private SettingsActivity settings() {
		return Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	/**
	 * Pops the next started intent, so each call consumes one launch. If nothing was started,
	 * getNextStartedActivity returns null and this call throws a NullPointerException.
	 */
	private String opened(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void settingsKeepTheNotificationChoiceAndOpenAboutContactAndLogin() throws Exception {
		SettingsActivity settings = settings();
		((ToggleButton) settings.findViewById(R.id.notifications_button)).performClick();
		// The toggle is clicked on one instance and read on a fresh one, so this proves the off
		// state was stored. It relies on notifications starting out on.
		assertFalse(((ToggleButton) settings().findViewById(R.id.notifications_button)).isChecked());
		settings.findViewById(R.id.about_us).performClick();
		assertEquals(AboutUsActivity.class.getName(), opened(settings));
		settings.findViewById(R.id.contact_us).performClick();
		assertEquals(ContactUsActivity.class.getName(), opened(settings));
		settings.findViewById(R.id.facebook).performClick();
		Intent login = shadowOf(settings).getNextStartedActivity();
		assertTrue(login.getBooleanExtra("isFromSettings", false));
		// The login flag is set after the first screen was built, so only a newly built settings
		// screen shows its effect, with the Facebook button gone.
		AppPreferences.setLoggedIn(app, true);
		assertEquals(View.GONE, settings().findViewById(R.id.facebook).getVisibility());
	}

	@Test
	public void aboutShowsTheVersionAndOpensEachLink() throws Exception {
		final AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		assertEquals("v1.0", ((TextView) about.findViewById(R.id.version_number)).getText().toString());
		// The email action is wrapped in a chooser, so the real mail intent is the EXTRA_INTENT
		// extra of the intent that was started.
		about.email(null);
		Intent email = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("info@site.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		String[] links = { "https://www.facebook.com/examplepage", "https://twitter.com/examplepage",
				"https://www.instagram.com/examplepage/", "https://www.site.example", "https://www.youtube.com/user/examplepage",
				"http://www.developer.example/" };
		// taps and links pair by index, so the fourth tap, goToSnapchat, must open the fourth
		// link. Any added or reordered entry has to keep both arrays aligned.
		Runnable[] taps = { () -> about.goToFacebook(null), () -> about.goToTwitter(null), () -> about.goToInstagram(null),
				() -> about.goToSnapchat(null), () -> about.goToYoutube(null), () -> about.goToDeveloperPage(null) };
		for (int i = 0; i < taps.length; i++) {
			taps[i].run();
			Intent view = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(Uri.parse(links[i]), view.getData());
		}
	}

	@Test
	public void theContactFormReachesTheServerInArabicAndAFailureShowsNoConnection() throws Exception {
		final ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
		((EditText) contact.findViewById(R.id.fname)).setText("ليلى");
		((EditText) contact.findViewById(R.id.lname)).setText("حسن");
		((EditText) contact.findViewById(R.id.email)).setText("layla@mail.example");
		((EditText) contact.findViewById(R.id.title)).setText("اقتراح");
		((EditText) contact.findViewById(R.id.message)).setText("أحب قسم المطبخ كثيرا");
		contact.findViewById(R.id.send).performClick();
		// A successful send finishes the activity, so waiting on isFinishing waits for the
		// server's reply.
		ServerStandIn.waitFor(() -> contact.isFinishing());
		assertEquals("لقد تم الارسال بنجاح", ShadowToast.getTextOfLatestToast());
		JSONArray kept = new JSONArray(ServerStandIn.kept("contact"));
		// The server keeps messages as a JSON array, and the last entry is this send. Its name
		// joins the first and last name with a single space.
		JSONObject message = kept.getJSONObject(kept.length() - 1);
		assertEquals("ليلى حسن", message.getString("name"));
		assertEquals("أحب قسم المطبخ كثيرا", message.getString("message"));

		// After the stop, a new form is sent with every field empty. It still reaches the
		// no-connection view and stays open, so empty fields do not stop the request.
		ServerStandIn.stop();
		final ContactUsActivity offline = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
		offline.findViewById(R.id.send).performClick();
		ServerStandIn.waitFor(() -> offline.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, offline.findViewById(R.id.no_connection).getVisibility());
		assertFalse(offline.isFinishing());
	}
}
