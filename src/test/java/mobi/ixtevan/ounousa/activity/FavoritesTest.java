/*
 * Robolectric tests for the favourites screen. Recipes are marked as favourites by clicking the
 * favourite toggle on a KitchenItemDetailsActivity page. A fresh FavoritesActivity is then built,
 * and its SwipeListView is checked for rows, row clicks and deletion. The rows are expected right
 * after setup, so each test adds its recipes before it builds the screen that reads them.
 * ServerStandIn provides the rule applied around every test, and forgetSavedLists is called before
 * each one.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import com.fortysevendeg.swipelistview.SwipeListView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.util.AppPreferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	@Before
	public void startServer() throws Exception {
		ServerStandIn.forgetSavedLists();
	}

	/**
	 * Opens the recipe page for id through the ARTICLE_ID extra and waits for the favourite button
	 * to become visible before clicking it. It then asserts the toggle ended checked. Calling it
	 * for an id that is already a favourite would uncheck the toggle and fail here.
	 */
	private void addRecipe(String id) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KitchenItemDetailsActivity.class).putExtra("ARTICLE_ID", id);
		final KitchenItemDetailsActivity recipe = Robolectric.buildActivity(KitchenItemDetailsActivity.class, intent).setup().get();
		ServerStandIn.waitFor(() -> recipe.findViewById(R.id.favorite_button).getVisibility() == View.VISIBLE);
		recipe.findViewById(R.id.favorite_button).performClick();
		assertTrue(((ToggleButton) recipe.findViewById(R.id.favorite_button)).isChecked());
	}

	@Test
	public void aRecipeAddedOnItsPageShowsInFavoritesAndItsRowOpensIt() throws Exception {
		addRecipe("180");
		FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
		SwipeListView list = (SwipeListView) favorites.findViewById(R.id.favorites_list);
		// Exactly one row is expected: the single recipe added above.
		assertEquals(1, list.getAdapter().getCount());
		// Clicking row 0 must start KitchenItemDetailsActivity with the same ARTICLE_ID, so a
		// favourite row reopens the page it was saved from.
		list.performItemClick(null, 0, list.getItemIdAtPosition(0));
		Intent opened = shadowOf(favorites).getNextStartedActivity();
		assertEquals(KitchenItemDetailsActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("180", opened.getStringExtra("ARTICLE_ID"));
	}

	@Test
	public void aSwipedRowIsDeletedOnConfirmAndWithNoneTheEmptyTextShows() throws Exception {
		// On a screen built before anything is added, the no_favorites text is visible.
		assertEquals(View.VISIBLE, Robolectric.buildActivity(FavoritesActivity.class).setup().get().findViewById(R.id.no_favorites).getVisibility());
		addRecipe("180");
		addRecipe("179");
		FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
		SwipeListView list = (SwipeListView) favorites.findViewById(R.id.favorites_list);
		// The long-click listener is invoked directly with position 1 to pick the second row, then
		// confirmDelete(null) removes it. With 180 added before 179, the asserts show that row 1
		// is 179. Only 179 leaves AppPreferences and the list drops to one row.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, list.getItemIdAtPosition(1));
		favorites.confirmDelete(null);
		assertEquals(1, list.getAdapter().getCount());
		assertFalse(AppPreferences.isFavorite(favorites, "179"));
		assertTrue(AppPreferences.isFavorite(favorites, "180"));
	}
}
