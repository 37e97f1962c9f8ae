/*
 * Opens ItemDetailsActivity for article 106 before each test and waits until hasIdList is true.
 * Each test then drives the share dialog by item position: 0 for Facebook, 1 for Twitter, 2 for
 * email and 3 for copy. Every path must carry the same article link, read from the intent started
 * for a result, the clipboard or the toast. The Twitter test walks MSTwitter's sign-in through its
 * web view callback, then expects a second share to post without another sign-in.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareArticleTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	/**
	 * Every share path is checked against this one string.
	 */
	static final String LINK = "http://www.magazine.example/article/106";
	ItemDetailsActivity page;

	@Before
	public void openArticle() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemDetailsActivity.class).putExtra("ARTICLE_ID", "106");
		page = Robolectric.buildActivity(ItemDetailsActivity.class, intent).setup().get();
		ServerStandIn.waitFor(() -> page.hasIdList);
	}

	/**
	 * Relies on ShadowAlertDialog returning the dialog this click just opened, so several shares
	 * can follow one another in one test.
	 */
	private void share(int option) {
		page.findViewById(R.id.share_button).performClick();
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(option);
	}

	@Test
	public void facebookEmailAndCopyCarryTheArticleLink() throws Exception {
		share(0);
		// Facebook and email are both started for a result, so each one is popped from the
		// for-result queue in the order it was shared.
		assertEquals(LINK, shadowOf(page).getNextStartedActivityForResult().intent.getStringExtra("link"));
		share(2);
		Intent email = shadowOf(page).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals(LINK, email.getStringExtra(Intent.EXTRA_TEXT));
		share(3);
		ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals(page.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void twitterSignsInOnItsPageThenPostsAndLaterPostsStraightAway() throws Exception {
		share(1);
		// The Twitter sign-in starts asynchronously, so the test waits before popping it.
		ServerStandIn.waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
		Intent signIn = shadowOf(page).getNextStartedActivityForResult().intent;
		assertEquals(LINK, signIn.getStringExtra("mstKeyTweetText"));
		// The shadow only records the sign-in intent, so the test builds MSTwitter from it here to
		// run the sign-in.
		final MSTwitter twitter = Robolectric.buildActivity(MSTwitter.class, signIn).setup().get();
		ServerStandIn.waitFor(() -> shadowOf(twitter).getContentView() instanceof WebView);
		WebView web = (WebView) shadowOf(twitter).getContentView();
		assertEquals(twitter.requestToken.getAuthenticationURL(), shadowOf(web).getLastLoadedUrl());
		// Feeding the callback URL with a verifier to the web view client lets MSTwitter finish
		// signing in and post. Idling the looper then delivers the toast.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, MSTwitter.CALLBACK_URL + "?oauth_verifier=v1");
		ServerStandIn.waitFor(() -> twitter.isFinishing());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, shadowOf(twitter).getResultCode());
		assertEquals("Tweet Successful. ", ShadowToast.getTextOfLatestToast());

		// The reset ensures the next wait can only end on a toast from the second share. That
		// share starts no sign-in activity, which shows the first sign-in was kept.
		ShadowToast.reset();
		share(1);
		ServerStandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Tweet Successful. ", ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(page).getNextStartedActivityForResult() == null);
	}

	@Test
	public void theTwitterAppIsUsedWhenInstalled() throws Exception {
		// With a package by this name installed, option 1 hands the link straight to that package
		// as EXTRA_TEXT, with no sign-in screen.
		PackageInfo twitterApp = new PackageInfo();
		twitterApp.packageName = "com.twitter.android";
		shadowOf(page.getPackageManager()).installPackage(twitterApp);
		share(1);
		Intent tweet = shadowOf(page).getNextStartedActivity();
		assertEquals("com.twitter.android", tweet.getPackage());
		assertEquals(LINK, tweet.getStringExtra(Intent.EXTRA_TEXT));
	}
}
