package mobi.ixtevan.ounousa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;

import mobi.ixtevan.ounousa.model.Choice;
import mobi.ixtevan.ounousa.model.HoroscopeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
	final Context context = RuntimeEnvironment.getApplication();

	/** Forgets the lists read so far, so the next read comes from the preferences. */
	private static void forgetCachedLists() throws Exception {
		Field cache = AppPreferences.class.getDeclaredField("listCache");
		cache.setAccessible(true);
		cache.set(null, null);
	}

	@Test
	public void favoritesAndTheHomeListAreKeptInThePreferences() throws Exception {
		forgetCachedLists();
		HoroscopeData recipe = new HoroscopeData();
		recipe.setDateRange("180");
		recipe.setMood("كنافة بالجبن");
		AppPreferences.addToFavorites(context, recipe);
		Choice article = new Choice();
		article.setLabel("101");
		ArrayList<Choice> home = new ArrayList<Choice>();
		home.add(article);
		AppPreferences.saveHomePageList(context, home);

		forgetCachedLists();
		assertTrue(AppPreferences.isFavorite(context, "180"));
		assertEquals("كنافة بالجبن", AppPreferences.getFavorites(context).get(0).getMood());
		assertEquals("101", AppPreferences.getHomePageList(context).get(0).getLabel());

		AppPreferences.removeFromFavorites(context, "180");
		forgetCachedLists();
		assertFalse(AppPreferences.isFavorite(context, "180"));
		assertEquals(0, AppPreferences.getFavorites(context).size());
	}
}
