/*
 * Runs the app from its launcher activity against the ServerStandIn server, which the rule starts
 * before and after each test. The tests check where the splash goes for a new user and for a
 * logged-in one, that the pass button on login leads to a loaded home feed, and that each menu
 * entry on the home screen starts its screen. ServerStandIn.next builds the activity that the
 * previous one asked for last, so each step follows the app's own intents.
 */
package mobi.ixtevan.ounousa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.LinkedHashMap;
import java.util.Map;

import mobi.ixtevan.ounousa.activity.ArticlesListActivity;
import mobi.ixtevan.ounousa.activity.FavoritesActivity;
import mobi.ixtevan.ounousa.activity.HomePageActivity;
import mobi.ixtevan.ounousa.activity.HoroscopesActivity;
import mobi.ixtevan.ounousa.activity.KitchenActivity;
import mobi.ixtevan.ounousa.activity.LoginActivity;
import mobi.ixtevan.ounousa.activity.NewsLetterActivity;
import mobi.ixtevan.ounousa.activity.PollsActivity;
import mobi.ixtevan.ounousa.activity.SettingsActivity;
import mobi.ixtevan.ounousa.activity.VideosActivity;
import mobi.ixtevan.ounousa.model.Choice;
import mobi.ixtevan.ounousa.util.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();

	@Test
	public void aNewUserGoesFromTheSplashToLoginAndSkipsToTheHomeFeed() throws Exception {
		Activity splash = AppHost.launch();
		// The splash must both be the splash class and be finishing, so the test requires both.
		assertTrue(splash instanceof OunousaSplashActivity && splash.isFinishing());
		LoginActivity login = ServerStandIn.next(splash);
		login.findViewById(R.id.pass).performClick();
		HomePageActivity home = ServerStandIn.next(login);
		final ListView list = ((PullToRefreshListView) home.findViewById(R.id.articles_list)).getRefreshableView();
		// The adapter is set only after the feed has been fetched, so the wait polls the main
		// looper until it appears before the item at position 2 is read.
		ServerStandIn.waitFor(() -> list.getAdapter() != null);
		assertEquals("كنافة بالجبن 3", ((Choice) list.getItemAtPosition(2)).getTitle());
	}

	@Test
	public void aLoggedInUserGoesFromTheSplashStraightHome() throws Exception {
		// Marking the user logged in before launch makes the splash start HomePageActivity
		// directly. Only the started intent is checked; the home screen itself is not built.
		AppPreferences.setLoggedIn(RuntimeEnvironment.getApplication(), true);
		assertEquals(HomePageActivity.class.getName(), shadowOf(AppHost.launch()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachMenuItemOpensItsScreen() throws Exception {
		AppPreferences.setLoggedIn(RuntimeEnvironment.getApplication(), true);
		HomePageActivity home = ServerStandIn.next(AppHost.launch());
		// A LinkedHashMap keeps insertion order, so the clicks run in the listed order, starting
		// with home itself. All eleven category ids expect ArticlesListActivity.
		Map<Integer, Class<?>> screens = new LinkedHashMap<Integer, Class<?>>();
		screens.put(R.id.home_page, HomePageActivity.class);
		for (int id : new int[] { R.id.most_viewed, R.id.celeb_news, R.id.fashion, R.id.beauty, R.id.motherhood, R.id.decor,
				R.id.wedding, R.id.travel, R.id.married_life, R.id.personality_tests, R.id.dreams }) {
			screens.put(id, ArticlesListActivity.class);
		}
		screens.put(R.id.favorites, FavoritesActivity.class);
		screens.put(R.id.kitchen, KitchenActivity.class);
		screens.put(R.id.horoscopes, HoroscopesActivity.class);
		screens.put(R.id.polls, PollsActivity.class);
		screens.put(R.id.videos, VideosActivity.class);
		screens.put(R.id.newsletter, NewsLetterActivity.class);
		screens.put(R.id.settings, SettingsActivity.class);
		for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
			// Every click goes to the same home activity, and next consumes the intent that click
			// started, so each check sees only its own screen.
			home.findViewById(screen.getKey()).performClick();
			Activity opened = ServerStandIn.next(home);
			assertEquals(screen.getValue(), opened.getClass());
		}
	}
}
