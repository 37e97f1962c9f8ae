/*
 * Tests NewsLetterActivity. open waits until countries has loaded. register fills the name and
 * email fields, presses send and waits for a toast or a visible no_connection.
 * ServerStandIn.kept("newsletter") returns a JSON array whose last element is the newest
 * registration.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsLetterTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	NewsLetterActivity newsletter;



	private void open() throws Exception {
		newsletter = Robolectric.buildActivity(NewsLetterActivity.class).setup().get();
		ServerStandIn.waitFor(() -> newsletter.countries != null);
	}

	/**
	 * The name is always the same; only the email varies, so a repeated address is what triggers
	 * the refusal.
	 */
	private void register(String email) throws Exception {
		((EditText) newsletter.findViewById(R.id.name)).setText("منى");
		((EditText) newsletter.findViewById(R.id.email)).setText(email);
		newsletter.findViewById(R.id.send).performClick();
		ServerStandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
				|| newsletter.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
	}

	@Test
	public void theChosenCountryIsRegisteredAndARepeatedEmailIsRefusedWithTheServersMessage() throws Exception {
		open();
		assertEquals("النشرة البريدية", ((TextView) newsletter.findViewById(R.id.page_title)).getText().toString());
		newsletter.findViewById(R.id.country).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Dialog item 2 shows its country name and must send countryId 3, so the id sent differs
		// from the list index.
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
		assertEquals("مصر", ((TextView) newsletter.findViewById(R.id.country)).getText().toString());
		register("mona@mail.example");
		assertEquals("لقد تم التسجيل بنجاح", ShadowToast.getTextOfLatestToast());
		JSONArray kept = new JSONArray(ServerStandIn.kept("newsletter"));
		// The newest registration is the last element of the kept array.
		JSONObject registration = kept.getJSONObject(kept.length() - 1);
		assertEquals("3", registration.getString("countryId"));
		assertEquals("منى", registration.getString("name"));

		// Without this reset the old success toast would satisfy register's wait at once, before
		// the second reply arrives.
		ShadowToast.reset();
		open();
		register("mona@mail.example");
		assertEquals("هذا البريد مسجل من قبل", ShadowToast.getTextOfLatestToast());
		// A refused email keeps the activity open.
		assertFalse(newsletter.isFinishing());
	}

	@Test
	public void aFailedRegistrationShowsNoConnection() throws Exception {
		open();
		// The server stops after countries has loaded, so only the registration request fails.
		ServerStandIn.stop();
		register("huda@mail.example");
		assertEquals(View.VISIBLE, newsletter.findViewById(R.id.no_connection).getVisibility());
	}
}
