/*
 * Tests KitchenItemDetailsActivity: the recipe fields, the image that opens the viewer, the font
 * buttons, the favourite toggle kept in AppPreferences and each share option. It also covers
 * over-scrolling to the next recipe from articleIds, which grows a page at a time while pageIndex
 * counts pages, and retrying after a failed load. open waits for hasIdList or a visible
 * no_connection and then drains the main looper. forgetSavedLists is called before each test.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.time.Duration;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.widget.OverScrollView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class RecipePageTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	KitchenItemDetailsActivity recipe;

	@Before
	public void startServer() throws Exception {
		ServerStandIn.forgetSavedLists();
	}


	/**
	 * Either outcome ends the wait: the id list has arrived, or loading failed and no_connection
	 * shows.
	 */
	private void open(Intent intent) throws Exception {
		recipe = Robolectric.buildActivity(KitchenItemDetailsActivity.class, intent).setup().get();
		ServerStandIn.waitFor(() -> recipe.hasIdList || recipe.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void open(String id) throws Exception {
		open(new Intent(RuntimeEnvironment.getApplication(), KitchenItemDetailsActivity.class).putExtra("ARTICLE_ID", id));
	}

	private String text(int id) {
		return ((TextView) recipe.findViewById(id)).getText().toString();
	}

	/**
	 * Scrolls the content to y and lifts the finger. Scrolling to 0 starts nothing. Scrolling to
	 * 100000, far past the content, counts as an over-scroll at the end and can start the next
	 * recipe.
	 */
	private void pull(int y) {
		OverScrollView scroll = (OverScrollView) recipe.findViewById(R.id.content_scroll_view);
		scroll.scrollTo(0, y);
		scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// The spring back runs on frames; let the time of one pass.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
	}

	@Test
	public void aRecipeShowsItsDetailsAndItsImageOpensTheViewerWithItsCaption() throws Exception {
		open("180");
		// Recipe 180 fills the title, serving, time, quantities and preparation fields from its
		// loaded data.
		assertEquals("كنافة بالجبن 3", text(R.id.title));
		assertEquals("4 أشخاص", text(R.id.num_people));
		assertEquals("15 دقيقة", text(R.id.time_needed));
		assertEquals("كوب أرز، ملعقة زيت، ملح.", text(R.id.quantities));
		assertEquals("تخلط المكونات ثم تطهى على نار هادئة.", text(R.id.preparation));
		((View) recipe.imagePager.getAdapter().instantiateItem(recipe.imagePager, 0)).findViewById(R.id.article_img).performClick();
		// Clicking the first image page starts the viewer with the image URL and the recipe title
		// as caption.
		Intent viewer = shadowOf(recipe).getNextStartedActivity();
		assertEquals("http://127.0.0.1:8642/img/180.png", viewer.getStringExtra("image"));
		assertEquals("كنافة بالجبن 3", viewer.getStringExtra("caption"));
		// For article 153 the preparation field holds the article text and preparation_title holds
		// its title.
		open("153");
		assertEquals("حمص بالطحينة. هذا نص المقال رقم 1 في قسم مقبلات، يقدم معلومات مفيدة للقارئة.", text(R.id.preparation));
		assertEquals("حمص بالطحينة 1", text(R.id.preparation_title));
	}

	@Test
	public void fontSizeFavouriteAndEachShareOptionWork() throws Exception {
		open("180");
		ViewGroup fontButtons = (ViewGroup) recipe.findViewById(R.id.font_adjustment);
		// Each of the first two font buttons must be at least as wide as its unconstrained
		// measured width, so its label fits.
		for (int i = 0; i < 2; i++) {
			View button = fontButtons.getChildAt(i);
			int shown = button.getWidth();
			button.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			assertTrue(shown >= button.getMeasuredWidth());
		}
		// The net effect of two presses on button 0 and one on button 1 is quantities text at 17
		// dip.
		fontButtons.getChildAt(0).performClick();
		fontButtons.getChildAt(0).performClick();
		fontButtons.getChildAt(1).performClick();
		TextView quantities = (TextView) recipe.findViewById(R.id.quantities);
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, recipe.getResources().getDisplayMetrics()), quantities.getTextSize(), 0.01);
		ToggleButton favorite = (ToggleButton) recipe.findViewById(R.id.favorite_button);
		// The toggle saves the favourite. A reopened page shows it checked, and clicking again
		// removes it.
		favorite.performClick();
		assertTrue(AppPreferences.isFavorite(recipe, "180"));
		open("180");
		assertTrue(((ToggleButton) recipe.findViewById(R.id.favorite_button)).isChecked());
		recipe.findViewById(R.id.favorite_button).performClick();
		assertFalse(AppPreferences.isFavorite(recipe, "180"));
		// Every share option must carry this article link.
		String link = "http://www.magazine.example/article/180";
		// Option 0 puts the link in a link extra, 2 in EXTRA_TEXT and 3 on the clipboard. Option 1
		// runs last because it starts MSTwitter asynchronously, so the test waits until an
		// activity for result has been started.
		share(0);
		assertEquals(link, shadowOf(recipe).getNextStartedActivityForResult().intent.getStringExtra("link"));
		share(2);
		assertEquals(link, shadowOf(recipe).getNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TEXT));
		share(3);
		ClipboardManager clipboard = (ClipboardManager) recipe.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		share(1);
		ServerStandIn.waitFor(() -> shadowOf(recipe).peekNextStartedActivityForResult() != null);
		Intent tweet = shadowOf(recipe).getNextStartedActivityForResult().intent;
		assertEquals(MSTwitter.class.getName(), tweet.getComponent().getClassName());
		assertEquals(link, tweet.getStringExtra("mstKeyTweetText"));
	}

	/**
	 * Opens the share dialog through share(null) and clicks item option in it.
	 */
	private void share(int option) {
		recipe.share(null);
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(option);
	}

	@Test
	public void overScrollingStepsThroughTheRecipesOfTheCategoryWithoutDuplicates() throws Exception {
		// Over-scrolling at the top starts nothing, while over-scrolling at the end opens
		// articleIds index 1.
		open("177");
		pull(0);
		assertNull(shadowOf(recipe).getNextStartedActivity());
		pull(100000);
		Intent next = shadowOf(recipe).getNextStartedActivity();
		assertEquals(recipe.articleIds.get(1), next.getStringExtra("ARTICLE_ID"));
		// The opened recipe waits until pageIndex is 1 and then holds 20 ids.
		open(next);
		ServerStandIn.waitFor(() -> recipe.pageIndex == 1);
		assertEquals(20, recipe.articleIds.size());
		// From the last id of that page, over-scrolling starts nothing while the list grows to 22.
		// The next over-scroll opens index 20, one of the 2 appended ids.
		open(recipe.articleIds.get(19));
		pull(100000);
		assertNull(shadowOf(recipe).getNextStartedActivity());
		ServerStandIn.waitFor(() -> recipe.articleIds.size() == 22);
		pull(100000);
		assertEquals(recipe.articleIds.get(20), shadowOf(recipe).getNextStartedActivity().getStringExtra("ARTICLE_ID"));
	}

	@Test
	public void aFailedRecipeCanBeRetried() throws Exception {
		// Loading with the server stopped shows no_connection.
		ServerStandIn.stop();
		open("180");
		assertEquals(View.VISIBLE, recipe.findViewById(R.id.no_connection).getVisibility());
		ServerStandIn.start();
		recipe.retry(null);
		// After retry the id list holds 3 entries, the title is shown and pageIndex is back at 0.
		ServerStandIn.waitFor(() -> recipe.articleIds.size() == 3);
		assertEquals("كنافة بالجبن 3", text(R.id.title));
		assertEquals(0, recipe.pageIndex);
	}
}
