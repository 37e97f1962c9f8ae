/*
 * Tests HomePageActivity's article feed. The feed is a pull-to-refresh list whose inner ListView
 * loads the next page when scrolled to its last row. Above it sit a top-stories pager with dot
 * indicators, and a saved copy of the list is shown when the server is stopped. open and
 * scrollToEnd both wait until refreshing is false, so every assert reads the state after the load
 * it triggered. forgetSavedLists is called before each test, so the offline case works from the
 * list saved within that same test.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.model.Choice;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	/**
	 * Kept so that leftScheduled can inspect the activity after a test has driven it.
	 */
	ActivityController<HomePageActivity> controller;
	HomePageActivity home;
	ListView list;

	@Before
	public void startServer() throws Exception {
		ServerStandIn.forgetSavedLists();
	}


	/**
	 * Builds a new activity on each call and replaces home and list. A second open in the same
	 * test therefore reads the new instance.
	 */
	private void open() throws Exception {
		controller = Robolectric.buildActivity(HomePageActivity.class).setup();
		home = controller.get();
		list = home.articlesList.getRefreshableView();
		ServerStandIn.waitFor(() -> !home.refreshing);
	}

	/**
	 * Selecting the last row and idling the main looper lets the list's scroll handling request
	 * the next page, which the wait then lets finish.
	 */
	private void scrollToEnd() throws Exception {
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		ServerStandIn.waitFor(() -> !home.refreshing);
	}

	@Test
	public void theTopStoriesFollowASwipe() throws Exception {
		open();
		// Pager page 3 is expected to show the title of articles index 1 and to select dot slide3.
		// The test pins this mapping of page to article and dot.
		home.pager.setCurrentItem(3);
		assertEquals(home.articles.get(1).getTitle(), home.topStoryTitle.getText().toString());
		ImageView dot = (ImageView) home.findViewById(R.id.slide3);
		assertEquals(R.drawable.point_selected, shadowOf(dot.getDrawable()).getCreatedFromResId());
		assertEquals(14, home.adapter.getCount());
		// After the first load and the swipe, no work may remain scheduled on the controller.
		assertFalse(ServerStandIn.leftScheduled(controller));
	}

	@Test
	public void theEndOfTheListLoadsPagesUntilAShortOneStopsPagingAndARefreshStartsAgain() throws Exception {
		open();
		// Scrolls at most six times and stops once canLoadMore goes false. The total of 86 equals
		// four full pages of 20 plus a short page of 6, after which paging stops and the footer is
		// removed.
		for (int i = 0; i < 6 && home.canLoadMore; i++) scrollToEnd();
		assertEquals(86, home.articles.size());
		assertFalse(home.canLoadMore);
		assertEquals(0, list.getFooterViewsCount());
		// A refresh replaces the list with the first page only (20) and turns paging back on. The
		// next scroll adds a second page (40) and the footer is back.
		home.articlesList.setRefreshing();
		ServerStandIn.waitFor(() -> !home.refreshing);
		assertEquals(20, home.articles.size());
		assertFalse(home.articlesList.isRefreshing());
		scrollToEnd();
		assertEquals(40, home.articles.size());
		assertEquals(1, list.getFooterViewsCount());
	}

	@Test
	public void withoutTheServerNoConnectionShowsAndRetryLoads() throws Exception {
		// With the server stopped before open, no_connection shows. Clicking it after the restart
		// reloads the first page and hides the view.
		ServerStandIn.stop();
		open();
		assertEquals(View.VISIBLE, home.findViewById(R.id.no_connection).getVisibility());
		ServerStandIn.start();
		home.findViewById(R.id.no_connection).performClick();
		ServerStandIn.waitFor(() -> !home.refreshing);
		assertEquals(View.GONE, home.findViewById(R.id.no_connection).getVisibility());
		assertEquals(20, home.articles.size());
	}

	@Test
	public void theSavedListAndItsPageShowWhenTheServerCannotBeReached() throws Exception {
		// One scroll saves 40 articles. A new activity built with the server stopped shows those
		// 40, reports page 2 and hides no_connection.
		open();
		scrollToEnd();
		ServerStandIn.stop();
		open();
		assertEquals(View.GONE, home.findViewById(R.id.no_connection).getVisibility());
		assertEquals(40, home.articles.size());
		assertEquals(2, home.page);
		assertEquals(View.VISIBLE, home.topStoryTitle.getVisibility());
	}

	@Test
	public void rowsAndBannersOpenTheirArticlesOnTheRightPage() throws Exception {
		open();
		// Row position 2 opens KitchenItemDetailsActivity. Pager banner 1 opens articles index 3,
		// whose id is 183.
		list.performItemClick(null, 2, list.getItemIdAtPosition(2));
		assertEquals(KitchenItemDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		View banner = (View) home.pagerAdapter.instantiateItem(home.pager, 1);
		banner.findViewById(R.id.article_img).performClick();
		String opened = shadowOf(home).getNextStartedActivity().getStringExtra("ARTICLE_ID");
		assertEquals(((Choice) home.articles.get(3)).getId(), opened);
		assertTrue(opened.equals("183"));
	}
}
