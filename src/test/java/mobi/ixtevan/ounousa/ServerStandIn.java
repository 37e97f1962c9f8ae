package mobi.ixtevan.ounousa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the content server stand-in (stubs/server) on the port the app's api_base_url names, once per
 * test run, and waits for the app's requests.
 */
public final class ServerStandIn {
	public static final int PORT = 8642;

	public static synchronized void start() throws Exception {
		if (answers()) return;
		final Process process = new ProcessBuilder("node", "stubs/server/server.js", String.valueOf(PORT))
				.redirectErrorStream(true).redirectOutput(new File("target/server-stand-in.log")).start();
		System.setProperty("server.stand-in.pid", String.valueOf(process.pid()));
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		for (int i = 0; i < 100 && !answers(); i++) Thread.sleep(100);
	}

	/** Stops the stand-in that start() launched, so that requests fail; start() brings it back. */
	public static synchronized void stop() throws Exception {
		ProcessHandle.of(Long.getLong("server.stand-in.pid", -1)).ifPresent(ProcessHandle::destroy);
		for (int i = 0; i < 100 && answers(); i++) Thread.sleep(100);
	}

	private static boolean answers() {
		try (Socket socket = new Socket("127.0.0.1", PORT)) {
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 400 && !condition.call(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Closes the screen as Android does, and tells whether it left delayed work scheduled on the main
	 * looper. What a loading thread posts late runs at once and is not counted.
	 */
	public static boolean leftScheduled(ActivityController<?> screen) {
		screen.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis();
	}

	/** Starts, as Android would, the screen that the activity asked for last. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Forgets the lists the app keeps in memory, as a new process would. */
	public static void forgetSavedLists() throws Exception {
		java.lang.reflect.Field cache = mobi.ixtevan.ounousa.util.AppPreferences.class.getDeclaredField("listCache");
		cache.setAccessible(true);
		cache.set(null, null);
	}

	/** What the stand-in kept of one kind (contact, user, newsletter, device), as JSON text. */
	public static String kept(String kind) throws Exception {
		try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + PORT + "/kept/" + kind).openStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	/** Starts the stand-in before each test, and again after one that stopped it. */
	public static TestRule rule() {
		return new ExternalResource() {
			@Override
			protected void before() throws Throwable {
				start();
			}

			@Override
			protected void after() {
				try {
					start();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		};
	}
}
