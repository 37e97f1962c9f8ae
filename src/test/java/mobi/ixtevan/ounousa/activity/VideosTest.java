/*
 * Exercises VideosActivity under the ServerStandIn rule. open builds the screen, waits until the
 * grid has an adapter or the no-connection view shows, then idles the main looper. The tests read
 * cells through the adapter's getView and switch categories through the filter dialog. They also
 * click grid items to check which player activity starts and with which extras. The last test
 * calls VideosLoadCallback.onSuccess directly with an empty category list to check that the grid
 * keeps its earlier items.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.response.CategoryListResponse;
import mobi.ixtevan.ounousa.util.YoutubeVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import videoplayerapp.VideoAdActivity;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	VideosActivity videos;
	GridView grid;



	/**
	 * Waiting on either outcome lets the same helper serve both the success tests and the
	 * stopped-server test.
	 */
	private void open() throws Exception {
		videos = Robolectric.buildActivity(VideosActivity.class).setup().get();
		grid = (GridView) videos.findViewById(R.id.grid);
		ServerStandIn.waitFor(() -> grid.getAdapter() != null || videos.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Throws a ClassCastException if the view with this id is not a TextView.
	 */
	private String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void theFirstCategoryShowsAndThePickerSwitchesToAnother() throws Exception {
		open();
		assertEquals("أزياء", text(videos.getWindow().getDecorView(), R.id.filtertext));
		// Calling getView with no recycled view builds a fresh cell for position 0, so its text
		// can be read without laying out the grid.
		View first = grid.getAdapter().getView(0, null, grid);
		assertEquals("عرض أزياء الربيع", text(first, R.id.slide_title));
		assertEquals("03:12", text(first, R.id.slide_time));
		videos.findViewById(R.id.filter).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Option 1 picks the second category. The wait needs the label, the item count and the
		// first title all to have changed, so it cannot pass on a half-updated screen.
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
		ServerStandIn.waitFor(() -> "مطبخ".equals(text(videos.getWindow().getDecorView(), R.id.filtertext)) && grid.getAdapter().getCount() == 2
				&& ((mobi.ixtevan.ounousa.model.HoroscopeData) grid.getAdapter().getItem(0)).getTitle().equals("طريقة تحضير الكنافة"));
		assertEquals("طريقة تحضير الكنافة", text(grid.getAdapter().getView(0, null, grid), R.id.slide_title));
	}

	@Test
	public void aVodVideoPlaysOnceWithItsFeedAndAnyOtherOnYoutube() throws Exception {
		open();
		// Position 1 opens VideoAdActivity asynchronously, with an ad tag URL and a video URL that
		// both carry id 902.
		grid.performItemClick(null, 1, grid.getItemIdAtPosition(1));
		ServerStandIn.waitFor(() -> shadowOf(videos).peekNextStartedActivity() != null);
		Intent ad = shadowOf(videos).getNextStartedActivity();
		assertEquals(VideoAdActivity.class.getName(), ad.getComponent().getClassName());
		assertEquals("http://127.0.0.1:8642/ads/tag/902", ad.getStringExtra("adTagUrl"));
		assertEquals("http://127.0.0.1:8642/vod-platform/media/902-low.m3u8", ad.getStringExtra("videoUrl"));
		// The null check shows one click starts exactly one activity.
		assertNull(shadowOf(videos).getNextStartedActivity());
		// Position 0 opens YoutubeVideoActivity at once, so no wait is needed before popping the
		// intent.
		grid.performItemClick(null, 0, grid.getItemIdAtPosition(0));
		Intent youtube = shadowOf(videos).getNextStartedActivity();
		assertEquals(YoutubeVideoActivity.class.getName(), youtube.getComponent().getClassName());
		assertEquals("dQw4w9WgXcQ", youtube.getStringExtra("videoid"));
	}

	@Test
	public void aFailureShowsNoConnectionAndRetryLoads() throws Exception {
		ServerStandIn.stop();
		open();
		assertEquals(View.VISIBLE, videos.findViewById(R.id.no_connection).getVisibility());
		ServerStandIn.start();
		videos.findViewById(R.id.no_connection).performClick();
		ServerStandIn.waitFor(() -> grid.getAdapter() != null);
		assertEquals(2, grid.getAdapter().getCount());
		// An empty categories list passed to the callback must leave the two loaded items in
		// place.
		CategoryListResponse none = new CategoryListResponse();
		none.handleBody("{\"categories\":[]}");
		new VideosLoadCallback(videos).onSuccess(none);
		assertEquals(2, grid.getAdapter().getCount());
	}
}
