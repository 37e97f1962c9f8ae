/*
 * Posts tweets by two paths. tweet starts a background TwitterShareTask with its own instance.
 * postTweet reuses the token and secret kept in the private mstwitter preferences and returns 4
 * with no toast when no token is saved. Launched as a screen, it reads the text from its intent
 * and starts TwitterSetupRunnable off the UI thread. For sign-in, requestOAuthToken gets a request
 * token and hands the UI thread a TwitterWebViewRunnable, and handleOAuthCallback trades the
 * returned verifier for an access token.
 */
package mobi.ixtevan.ounousa.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Posts a tweet with the account signed in earlier; without one it opens as a screen that signs in
 * through Twitter's web page, then posts. Results: 1 posted, 2 failed, 4 needs sign-in.
 */
public class MSTwitter extends Activity {
	static final String CALLBACK_URL = "http://callback.example/";
	/**
	 * Set by requestOAuthToken and read by handleOAuthCallback, so the callback needs an earlier
	 * successful request.
	 */
	RequestToken requestToken;
	boolean showMsg;
	/**
	 * Each failing call overwrites it, and success never clears it.
	 */
	String errorMessage = "";
	private String text;
	private final Twitter twitter = new TwitterFactory().getInstance();

	/**
	 * Tweets text from activity off the UI thread, asking for sign-in first when needed.
	 */
	public static void tweet(Activity activity, String text, String imagePath, boolean showMsg) {
		MSTwitter twitter = new MSTwitter();
		twitter.text = text;
		twitter.showMsg = showMsg;
		new Thread(new TwitterShareTask(twitter, activity, text, imagePath, showMsg)).start();
	}

	private static SharedPreferences account(Context context) {
		return context.getSharedPreferences("mstwitter", Context.MODE_PRIVATE);
	}

	int postTweet(Activity activity) {
		String token = account(activity).getString("token", null);
		if (token == null) {
			return 4;
		}
		twitter.setOAuthAccessToken(new AccessToken(token, account(activity).getString("secret", null)));
		int result = publishTweet();
		// The toast runs later on the UI thread, while postTweet returns at once on its background
		// thread.
		activity.runOnUiThread(new TweetResultToastTask(this, result, activity));
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text = getIntent().getStringExtra("mstKeyTweetText");
		showMsg = getIntent().getBooleanExtra("mstKeyTweetShowMsg", false);
		new Thread(new TwitterSetupRunnable(this)).start();
	}

	void requestOAuthToken() {
		try {
			requestToken = twitter.getOAuthRequestToken(CALLBACK_URL);
			runOnUiThread(new TwitterWebViewRunnable(this));
		} catch (TwitterException e) {
			errorMessage = e.getMessage();
			finishWithResult(2);
		}
	}

	void handleOAuthCallback(String url) {
		try {
			// For a callback URL ending in ?oauth_token=x&oauth_verifier=y, the verifier is y;
			// without that parameter, getQueryParameter returns null.
			AccessToken token = twitter.getOAuthAccessToken(requestToken, Uri.parse(url).getQueryParameter("oauth_verifier"));
			twitter.setOAuthAccessToken(token);
			// Saving both values lets later postTweet calls skip sign-in.
			account(this).edit().putString("token", token.getToken()).putString("secret", token.getTokenSecret()).commit();
		} catch (TwitterException e) {
			errorMessage = e.getMessage();
		}
	}

	int publishTweet() {
		try {
			twitter.updateStatus(text);
			return 1;
		} catch (TwitterException e) {
			errorMessage = e.getMessage();
			return 2;
		}
	}

	void finishWithResult(int result) {
		runOnUiThread(new TweetResultUiToast(this, result));
		setResult(result);
		finish();
	}
}
