/*
 * Opens ArticlesListActivity for a category id and waits until its loading flag clears. The tests
 * check paging to the end of a category, pull-to-refresh, which page a tapped row opens, that
 * closing the screen leaves no delayed work on the main looper, and retry after a failed load.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.KitchenIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticlesListTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	ActivityController<ArticlesListActivity> controller;
	ArticlesListActivity screen;
	ListView list;



	private void open(int categoryId) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticlesListActivity.class).putExtra("CATEGORY_ID", categoryId);
		controller = Robolectric.buildActivity(ArticlesListActivity.class, intent).setup();
		screen = controller.get();
		list = screen.listView.getRefreshableView();
		ServerStandIn.waitFor(() -> !screen.loading);
	}

	@Test
	public void aCategoryPagesToItsEndAndPullToRefreshStartsAgain() throws Exception {
		open(13);
		assertEquals("أزياء", ((TextView) screen.findViewById(R.id.page_title)).getText().toString());
		assertEquals(20, screen.articles.size());
		// Selecting the last row makes the list fetch the next page. Category 13 has 25 articles,
		// so the second page adds 5 and canLoadMore turns false.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		ServerStandIn.waitFor(() -> !screen.loading);
		assertEquals(25, screen.articles.size());
		assertFalse(screen.canLoadMore);
		// A refresh reloads only the first page: 20 articles again, canLoadMore true, and the
		// footer count still one.
		screen.listView.setRefreshing();
		ServerStandIn.waitFor(() -> !screen.refreshing);
		assertEquals(20, screen.articles.size());
		assertTrue(screen.canLoadMore);
		assertEquals(1, list.getFooterViewsCount());
	}

	@Test
	public void aMostViewedRowOpensItsArticleOnTheRightPage() throws Exception {
		open(0);
		HoroscopeData first = screen.articles.get(0);
		// Position 1 is expected to hold articles.get(0), since something other than an article
		// takes position 0.
		list.performItemClick(null, 1, list.getItemIdAtPosition(1));
		Intent opened = shadowOf(screen).getNextStartedActivity();
		assertEquals(first.getId(), opened.getStringExtra("ARTICLE_ID"));
		// An article whose category ids include a kitchen id opens the recipe page; any other
		// opens the article page.
		Class<?> page = KitchenIds.containsKitchenId(first.getCategoryIds()) ? KitchenItemDetailsActivity.class : ItemDetailsActivity.class;
		assertEquals(page.getName(), opened.getComponent().getClassName());
		// leftScheduled destroys the screen, and the test fails if a delayed task is still queued
		// afterwards, such as a timer the screen did not cancel.
		assertFalse(ServerStandIn.leftScheduled(controller));
	}

	@Test
	public void aFailureShowsNoConnectionAndRetryLoads() throws Exception {
		ServerStandIn.stop();
		open(12);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.no_connection).getVisibility());
		ServerStandIn.start();
		screen.findViewById(R.id.no_connection).performClick();
		ServerStandIn.waitFor(() -> !screen.loading);
		// With the server back, tapping no_connection loads category 12 again, which has three
		// articles.
		assertEquals(3, screen.articles.size());
	}
}
