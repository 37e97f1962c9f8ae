/*
 * Tests HoroscopesActivity. The screen shows twelve sign rows loaded from the server and a
 * selector dialog whose sign buttons scroll the list and store the choice in the static
 * selectedHoroscope. A no_connection view starts a new load when clicked. Because the static field
 * outlives activities, it is reset before each test, and show() builds a new screen to prove the
 * choice carries over.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HoroscopesTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	HoroscopesActivity horoscopes;
	ListView list;

	@Before
	public void open() throws Exception {
		// Reset here because the static field otherwise carries a choice from one test into the
		// next.
		HoroscopesActivity.selectedHoroscope = -1;
	}


	/**
	 * Waits for either outcome, an adapter on success or a visible no_connection on failure, so
	 * both tests can use this helper. It then drains the main looper.
	 */
	private void show() throws Exception {
		horoscopes = Robolectric.buildActivity(HoroscopesActivity.class).setup().get();
		list = horoscopes.listView;
		ServerStandIn.waitFor(() -> list.getAdapter() != null || horoscopes.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theTwelveSignsShowAndTheSelectorScrollsToTheChosenOneAndRemembersIt() throws Exception {
		show();
		assertEquals(12, list.getAdapter().getCount());
		// Row 4 is built straight from the adapter, without a layout pass, to check its name,
		// description and published date.
		View leo = list.getAdapter().getView(4, null, list);
		assertEquals("الأسد", ((TextView) leo.findViewById(R.id.horoscope_name)).getText().toString());
		assertTrue(((TextView) leo.findViewById(R.id.horoscope_description)).getText().toString().startsWith("برج الأسد"));
		assertEquals("2026-12-16", ((TextView) leo.findViewById(R.id.published)).getText().toString());
		// The selector is the dialog shown most recently during setup. Clicking leo and idling 500
		// ms must set selectedHoroscope to 4 and scroll row 4 to the top.
		Dialog selector = ShadowDialog.getLatestDialog();
		selector.findViewById(R.id.leo).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(4, HoroscopesActivity.selectedHoroscope);
		assertEquals(4, list.getFirstVisiblePosition());
		// A new activity reads the static selectedHoroscope and starts with row 4 first.
		show();
		assertEquals(4, list.getFirstVisiblePosition());
	}

	@Test
	public void aFailureShowsNoConnectionAndRetryLoads() throws Exception {
		ServerStandIn.stop();
		show();
		assertEquals(View.VISIBLE, horoscopes.findViewById(R.id.no_connection).getVisibility());
		ServerStandIn.start();
		// After the restart, clicking no_connection loads the list again.
		horoscopes.findViewById(R.id.no_connection).performClick();
		ServerStandIn.waitFor(() -> list.getAdapter() != null);
		assertEquals(12, list.getAdapter().getCount());
	}
}
