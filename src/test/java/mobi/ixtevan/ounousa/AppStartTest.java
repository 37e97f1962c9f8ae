package mobi.ixtevan.ounousa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.time.Duration;

import mobi.ixtevan.ounousa.activity.HomePageActivity;
import mobi.ixtevan.ounousa.activity.LoginActivity;
import mobi.ixtevan.ounousa.util.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Before
	public void startServer() throws Exception {
		ServerStandIn.start();
	}

	private OunousaSplashActivity splash() {
		OunousaSplashActivity splash = Robolectric.buildActivity(OunousaSplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		return splash;
	}

	@Test
	public void aNewUserGoesFromTheSplashToLoginAndSkipsToTheHomeFeed() throws Exception {
		OunousaSplashActivity splash = splash();
		assertTrue(splash.isFinishing());
		LoginActivity login = ServerStandIn.next(splash);
		login.findViewById(R.id.pass).performClick();
		final HomePageActivity home = ServerStandIn.next(login);
		final ListView list = ((PullToRefreshListView) home.findViewById(R.id.articles_list)).getRefreshableView();
		ServerStandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 3);
		assertTrue(list.getAdapter().getCount() > 3);
	}

	@Test
	public void aLoggedInUserGoesFromTheSplashStraightHome() throws Exception {
		AppPreferences.setLoggedIn(RuntimeEnvironment.getApplication(), true);
		assertEquals(HomePageActivity.class.getName(), shadowOf(splash()).getNextStartedActivity().getComponent().getClassName());
	}
}
