/*
 * Drives SearchActivity under Robolectric with the ServerStandIn rule. Each test types a query and
 * starts the search by a click or the Enter key, then waits until a new result list lands in the
 * activity's history or the no-connection view shows. The results are then checked for counts,
 * paging, navigation and recovery. A fresh controller and activity are built before every test and
 * shared by the helpers, and find runs first in each test because later steps read lists from
 * history by index.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	ActivityController<SearchActivity> controller;
	SearchActivity search;

	@Before
	public void open() throws Exception {
		controller = Robolectric.buildActivity(SearchActivity.class).setup();
		search = controller.get();
	}


	/**
	 * The list count is recorded before searching so the wait can tell a new list from old ones.
	 * The wait also ends when the no-connection view shows, so a failed search does not hang. The
	 * final idle runs any main-looper work the response posted.
	 */
	private void find(String query) throws Exception {
		final int lists = search.history.size();
		search.searchField.setText(query);
		search.findViewById(R.id.search_action).performClick();
		ServerStandIn.waitFor(() -> search.history.size() > lists
				|| search.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Sends down, move and up events at x 100, with times 0, 100 and 2000 ms after now. A drag
	 * from 200 to 50 is an upward swipe that scrolls the list toward its end.
	 */
	private void drag(float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		search.resultsList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		search.resultsList.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, toY, 0));
		search.resultsList.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	@Test
	public void aQueryShowsResultsWithTheirCountsAndMoreLoadAtTheEnd() throws Exception {
		// This query is expected to report 25 matches while its first page holds 20, so the count
		// text and the first list's size differ.
		find("الربيع");
		assertEquals(" 25 ", ((TextView) search.findViewById(R.id.results_count)).getText().toString());
		assertEquals(20, search.history.get(0).size());
		// Selecting the last row and idling puts the list at its end, so the following drag
		// reaches the bottom and loads the next page.
		search.resultsList.setSelection(search.resultsList.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		drag(200, 50);
		// Once the second page arrives, the first list holds all 25 results and the footer is
		// gone, since nothing more remains to load.
		ServerStandIn.waitFor(() -> search.history.get(0).size() == 25);
		assertEquals(25, search.history.get(0).size());
		assertEquals(0, search.resultsList.getFooterViewsCount());
	}

	@Test
	public void theEnterKeySearchesAResultOpensItsPageAndBackReturnsToTheEarlierList() throws Exception {
		find("كنافة");
		search.searchField.setText("حمص");
		search.searchField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		// history reaches 2 only once the Enter-key search has added its own list.
		ServerStandIn.waitFor(() -> search.history.size() == 2);
		search.resultsList.performItemClick(null, 0, search.resultsList.getItemIdAtPosition(0));
		Intent opened = shadowOf(search).getNextStartedActivity();
		assertEquals(KitchenItemDetailsActivity.class.getName(), opened.getComponent().getClassName());
		// The first result may be any of the ids 153, 154 or 155, and the pattern accepts all
		// three.
		assertTrue(opened.getStringExtra("ARTICLE_ID").matches("15[345]"));
		// Back must restore the first query's list, so position 0 again holds its first result.
		// The last assertion expects ServerStandIn.leftScheduled to report false for this
		// controller.
		search.onBackPressed();
		assertEquals("كنافة بالجبن 3", ((mobi.ixtevan.ounousa.model.HoroscopeData) search.resultsList.getItemAtPosition(0)).getTitle());
		assertFalse(ServerStandIn.leftScheduled(controller));
	}

	@Test
	public void noResultsShowItsViewUntilBackAndAFailureShowsNoConnectionUntilRetry() throws Exception {
		find("كنافة");
		// A query with no match puts the not-found text in the first slot of the results wrap.
		// Back puts the results list back in that slot.
		find("لا يوجد شيء بهذا الاسم");
		LinearLayout wrap = (LinearLayout) search.findViewById(R.id.search_results_wrap);
		assertEquals(search.getString(R.string.not_found_1), ((TextView) wrap.getChildAt(0)).getText().toString());
		search.onBackPressed();
		assertEquals(search.resultsList, wrap.getChildAt(0));
		// After the stop, find ends on the no-connection view rather than on a new list. After the
		// retry, history reaches 2 and its second list holds the 3 results.
		ServerStandIn.stop();
		find("كنافة");
		assertEquals(View.VISIBLE, search.findViewById(R.id.no_connection).getVisibility());
		ServerStandIn.start();
		search.findViewById(R.id.no_connection).performClick();
		ServerStandIn.waitFor(() -> search.history.size() == 2);
		assertEquals(3, search.history.get(1).size());
	}
}
