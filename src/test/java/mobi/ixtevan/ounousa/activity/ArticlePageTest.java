/*
 * Opens ItemDetailsActivity for article ids served by ServerStandIn. The tests check the title,
 * the media pager, font size, the embed, video and photo taps, over-scroll navigation, and retry
 * after a failed load. open waits until the page holds its category's id list or shows
 * no_connection, then idles the looper so posted view updates run. pull scrolls the OverScrollView
 * to y and sends ACTION_UP, and release() asks the page for the previous or next item when y lies
 * past a padded end.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import java.time.Duration;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.util.YoutubeVideoActivity;
import mobi.ixtevan.ounousa.widget.OverScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ArticlePageTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	ItemDetailsActivity page;



	private void open(String id) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemDetailsActivity.class).putExtra("ARTICLE_ID", id);
		page = Robolectric.buildActivity(ItemDetailsActivity.class, intent).setup().get();
		// Either condition ends the wait. Tests that expect a failure then check no_connection,
		// and tests that expect content then check the loaded views.
		ServerStandIn.waitFor(() -> page.hasIdList || page.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private void pull(int y) {
		OverScrollView scroll = (OverScrollView) page.findViewById(R.id.content_scroll_view);
		scroll.scrollTo(0, y);
		// Only the action matters here: onTouchEvent calls release on ACTION_UP whatever the
		// event's coordinates.
		scroll.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// The spring back runs on frames; let the time of one pass.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
	}

	@Test
	public void anArticleShowsItsContentAndItsMediaPagerCountsPagesAndFontSizeChanges() throws Exception {
		open("106");
		assertEquals("إطلالة أنيقة لموسم الربيع 3", text(R.id.content_title));
		assertEquals(View.VISIBLE, page.webView.getVisibility());
		// The counter uses Arabic-Indic digits. After next_img is tapped, the number after the
		// slash changes from one to two and the three before it stays.
		assertEquals("٣/١", text(R.id.current_page));
		page.findViewById(R.id.next_img).performClick();
		assertEquals("٣/٢", text(R.id.current_page));
		// Called with null for the view, one step up sets the web view's text size to LARGER.
		page.increaseFontSize(null);
		assertEquals(WebSettings.TextSize.LARGER, page.webView.getSettings().getTextSize());
	}

	@Test
	public void aShortArticleShowsItsDescriptionWithItsEmbedOrElseItsGallery() throws Exception {
		open("104");
		assertEquals(View.VISIBLE, page.descriptionView.getVisibility());
		WebView embed = (WebView) page.findViewById(R.id.javascriptplaybuzz);
		File saved = new File(Environment.getExternalStorageDirectory(), "Ounousa/playbuzzounousa.html");
		assertEquals("file:///" + saved.getPath(), shadowOf(embed).getLastLoadedUrl());
		assertEquals("<div>استطلاع الأسبوع</div>", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
		assertEquals(View.GONE, page.findViewById(R.id.gallery_container).getVisibility());
		open("105");
		assertEquals(View.VISIBLE, page.findViewById(R.id.gallery_container).getVisibility());
	}

	@Test
	public void aVideoArticlePlaysOnYoutubeAndAPhotoOpensTheViewer() throws Exception {
		open("103");
		assertEquals(View.VISIBLE, page.findViewById(R.id.play_video).getVisibility());
		// instantiateItem builds the first pager page, so its image can be tapped without laying
		// out the pager. On video article 103 the tap starts a screen with the id in "videoid",
		// which the test then plays in YoutubeVideoActivity.
		View image = (View) page.pagerAdapter.instantiateItem(page.pager, 0);
		image.findViewById(R.id.article_img).performClick();
		Intent video = shadowOf(page).getNextStartedActivity();
		assertEquals("dQw4w9WgXcQ", video.getStringExtra("videoid"));
		YoutubeVideoActivity player = Robolectric.buildActivity(YoutubeVideoActivity.class, video).setup().get();
		assertEquals("dQw4w9WgXcQ", ((TextView) player.findViewById(R.id.player)).getText().toString());

		open("106");
		((View) page.pagerAdapter.instantiateItem(page.pager, 0)).findViewById(R.id.article_img).performClick();
		Intent viewer = shadowOf(page).getNextStartedActivity();
		assertEquals(ImageViewer.class.getName(), viewer.getComponent().getClassName());
		assertEquals(2, viewer.getIntExtra("position", -1));
	}

	@Test
	public void overScrollingStepsThroughTheIdsOfTheCategoryAndStopsAtItsEnds() throws Exception {
		open("128");
		// A pull at the top of article 128 starts nothing, because it is first in its id list. A
		// pull to 100000, far below the bottom, opens the id at index 1.
		pull(0);
		assertNull(shadowOf(page).getNextStartedActivity());
		pull(100000);
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(page.articleIds.get(1), next.getStringExtra("ARTICLE_ID"));
		// On a screen taller than the article, the top is past both ends.
		RuntimeEnvironment.setQualifiers("+h800dp");
		page = Robolectric.buildActivity(ItemDetailsActivity.class, next).setup().get();
		// The wait ends when the page has placed itself at index 1, where the id from the intent
		// sits in the loaded list of 20.
		ServerStandIn.waitFor(() -> page.currentIndex == 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(20, page.articleIds.size());
		pull(0);
		// The pull at 0 on the taller screen goes back one entry, to 128.
		assertEquals("128", shadowOf(page).getNextStartedActivity().getStringExtra("ARTICLE_ID"));
	}

	@Test
	public void theLastIdOfACategoryGoesNowhereAndAFailureCanBeRetried() throws Exception {
		open("101");
		// Article 101 is last in its list, so a pull past the bottom starts nothing, and the test
		// checks that SCROLL_CODE was left at 0.
		assertEquals(page.articleIds.size() - 1, page.currentIndex);
		pull(100000);
		assertNull(shadowOf(page).getNextStartedActivity());
		assertEquals(0, OverScrollView.SCROLL_CODE);
		// With the server stopped, the load fails and no_connection shows. After start,
		// retry(null) loads article 106 again and hides that view.
		ServerStandIn.stop();
		open("106");
		assertEquals(View.VISIBLE, page.findViewById(R.id.no_connection).getVisibility());
		ServerStandIn.start();
		page.retry(null);
		ServerStandIn.waitFor(() -> page.hasIdList);
		assertEquals("إطلالة أنيقة لموسم الربيع 3", text(R.id.content_title));
		assertTrue(page.findViewById(R.id.no_connection).getVisibility() != View.VISIBLE);
	}
}
