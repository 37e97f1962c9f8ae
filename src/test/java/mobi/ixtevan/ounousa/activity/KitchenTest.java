/*
 * Tests KitchenActivity: the recipe list for the category id stored in AppPreferences, its paging,
 * pull refresh and row clicks, and the wheel dialog that picks a category. open waits until
 * isLoading is false, so list sizes are read after each load. The stored id decides both the title
 * shown and which details screen a row opens.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.anupcowkur.wheelmenu.WheelMenu;

import java.time.Duration;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.util.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KitchenTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	/**
	 * Application context, used to read and write AppPreferences outside any activity.
	 */
	final Context app = RuntimeEnvironment.getApplication();
	ActivityController<KitchenActivity> controller;
	KitchenActivity kitchen;
	ListView list;


	private void open() throws Exception {
		controller = Robolectric.buildActivity(KitchenActivity.class).setup();
		kitchen = controller.get();
		list = kitchen.listView.getRefreshableView();
		ServerStandIn.waitFor(() -> !kitchen.isLoading);
	}

	/**
	 * Reads the text of TextView id under root. It is used with both the activity's and the
	 * dialog's decor view.
	 */
	private String text(android.view.View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void theStoredCategoryListsItsRecipesPagesRefreshesAndOpensARecipe() throws Exception {
		open();
		// No kitchen id is set before this first open; the title and the first 20 items belong to
		// the category shown then.
		assertEquals("أطباق رئيسية", text(kitchen.getWindow().getDecorView(), R.id.kitchen_title));
		assertEquals(20, kitchen.items.size());
		// Scrolling to the end adds a short page of 2 (20 to 22) and clears isFirstLoad.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		ServerStandIn.waitFor(() -> !kitchen.isLoading);
		assertEquals(22, kitchen.items.size());
		assertFalse(kitchen.isFirstLoad);
		// A refresh drops back to the first 20 items, sets isFirstLoad again and keeps one footer.
		kitchen.listView.setRefreshing();
		ServerStandIn.waitFor(() -> !kitchen.isLoading);
		assertEquals(20, kitchen.items.size());
		assertTrue(kitchen.isFirstLoad);
		assertEquals(1, list.getFooterViewsCount());
		// List position 1 maps to items index 0, so the list holds one row ahead of the items.
		list.performItemClick(null, 1, list.getItemIdAtPosition(1));
		Intent recipe = shadowOf(kitchen).getNextStartedActivity();
		assertEquals(KitchenItemDetailsActivity.class.getName(), recipe.getComponent().getClassName());
		assertEquals(kitchen.items.get(0).getId(), recipe.getStringExtra("ARTICLE_ID"));
		assertFalse(ServerStandIn.leftScheduled(controller));

		// With category 43 stored, a row opens ItemDetailsActivity instead of the recipe page.
		AppPreferences.setKitchenId(app, "43");
		open();
		list.performItemClick(null, 1, list.getItemIdAtPosition(1));
		assertEquals(ItemDetailsActivity.class.getName(), shadowOf(kitchen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theWheelShowsTheTurnedCategoryAndStoresItAfterTheDialogCloses() throws Exception {
		// Starting from category 36, the wheel dialog shows that category's name.
		AppPreferences.setKitchenId(app, "36");
		open();
		kitchen.showKitchenWheel(null);
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("مقبلات", text(dialog.getWindow().getDecorView(), R.id.selected_item_text));
		((WheelMenu) dialog.findViewById(R.id.wheel_menu)).setSelectedPosition(3);
		((WheelMenu) dialog.findViewById(R.id.wheel_menu)).setSelectedPosition(1);
		// Turning the wheel to 3 and then 1 and waiting 500 ms still leaves 36 stored. The choice
		// is saved only when selected_item is clicked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("36", AppPreferences.getKitchenId(app));
		((WheelMenu) dialog.findViewById(R.id.wheel_menu)).setSelectedPosition(2);
		// Position 2 updates the dialog text and the activity title at once, before anything is
		// stored.
		assertEquals("حلويات", text(dialog.getWindow().getDecorView(), R.id.selected_item_text));
		assertEquals("حلويات", text(kitchen.getWindow().getDecorView(), R.id.kitchen_title));
		// Clicking selected_item stores 39 and starts a new KitchenActivity.
		dialog.findViewById(R.id.selected_item).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("39", AppPreferences.getKitchenId(app));
		assertEquals(KitchenActivity.class.getName(), shadowOf(kitchen).getNextStartedActivity().getComponent().getClassName());
	}
}
