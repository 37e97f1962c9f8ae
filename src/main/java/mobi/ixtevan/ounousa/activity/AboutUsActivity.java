/*
 * Shows the about page: it sets the title and this app's version, and provides click handlers that
 * open an email chooser, a developer web page and several social pages with VIEW intents. Each
 * social handler first sends a screen hit, named after its target, through a newly created
 * analytics tracker, and then starts its intent. Two of them prefer an app-specific URI when a
 * given package is installed and fall back to a web URL otherwise. On each start, onStart loads
 * the effectivemeasure string resource as HTML into an off-screen WebView.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import mobi.ixtevan.ounousa.BaseActivity;
import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

public class AboutUsActivity extends BaseActivity {

	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		((TextView) findViewById(R.id.page_title)).setText(ArabicFormatter.format(getString(R.string.about_us)));
		
		try {
			// Reads versionName from this app's own package. For example, "1.2" is shown as "v"
			// followed by the formatted "1.2"; only the version goes through the formatter, not
			// the "v" prefix.
			String versionName = context.getPackageManager()
			        .getPackageInfo(context.getPackageName(), 0).versionName;
			((TextView) findViewById(R.id.version_number)).setText("v" + ArabicFormatter.format(versionName));
		}
		catch (PackageManager.NameNotFoundException e) {
			// On failure the stack trace is only printed, so the version field keeps whatever text
			// the layout gave it.
			e.printStackTrace();
		}
	}
	
	/**
	 * Click handler for the layout's back button: it takes the normal back path, then sets the
	 * push-left animations for leaving this screen.
	 */
	public void back(View view) {
		super.onBackPressed();
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.about_us;
	}

	public void email(View view) {
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@site.example"});
        // The message/rfc822 type limits the chooser to apps that handle email-type messages, and
        // the chooser is given an empty title.
        emailIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(emailIntent, ""));
	}
	
	public void goToFacebook(View view) {
		Intent intent;
		String facebookUrl = "https://www.facebook.com/examplepage";
		String facebookId = "fb://profile/000000000000";
		// A new tracker is created on every click rather than kept in a field; the screen name
		// records which social link was used.
		Tracker mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXX-X");
		if(mTracker != null){
		       mTracker.setScreenName("social_media Facebook");
		       mTracker.send(new HitBuilders.AppViewBuilder().build());
		}
		try {
			// getPackageInfo throws NameNotFoundException when the package is not installed, so
			// reaching the next line means the app URI is used. Any exception selects the web URL
			// instead.
			getPackageManager().getPackageInfo("com.facebook.katana", 0);
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookId));
		}
		catch (Exception e) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl));
		}
		
		startActivity(intent);
	}
	
	public void goToDeveloperPage(View view) {
		final Intent developerIntent = new Intent(Intent.ACTION_VIEW);
		developerIntent.setData(Uri.parse("http://www.developer.example/"));
		startActivity(developerIntent);
	}
	
	public void goToInstagram(View view) {
		Tracker mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXX-X");
		if(mTracker != null){
		       mTracker.setScreenName("social_media Instagram");
		       mTracker.send(new HitBuilders.AppViewBuilder().build());
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplepage/"));
		startActivity(intent);
	}
	
	public void goToSnapchat(View view) {
		Tracker mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXX-X");
		if(mTracker != null){
		       mTracker.setScreenName("social_media Snapchat");
		       mTracker.send(new HitBuilders.AppViewBuilder().build());
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.site.example"));
		startActivity(intent);
	}
	
	public void goToTwitter(View view) {
		Intent intent;
		String twitterUrl = "https://twitter.com/examplepage";
		String twitterId = "twitter://user?screen_name=examplepage";
		Tracker mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXX-X");
		if(mTracker != null){
		       mTracker.setScreenName("social_media Twitter");
		       mTracker.send(new HitBuilders.AppViewBuilder().build());
		}
		try {
			getPackageManager().getPackageInfo("com.twitter.android", 0);
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterId));
		}
		catch (Exception e) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl));
		}
		
		startActivity(intent);
	}
	
	public void goToYoutube(View view) {
		Tracker mTracker = GoogleAnalytics.getInstance(this).newTracker("UA-XXXXXXX-X");
		if(mTracker != null){
		       mTracker.setScreenName("social_media Youtube");
		       mTracker.send(new HitBuilders.AppViewBuilder().build());
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/examplepage"));
		startActivity(intent);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// Created on every start with no parent view. The string resource is loaded as UTF-8 HTML,
		// and the view is not kept after this method returns.
		WebView view = new WebView(context);
		String em = getString(R.string.effectivemeasure);
		view.loadData(em, "text/html", "utf-8");
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
}
