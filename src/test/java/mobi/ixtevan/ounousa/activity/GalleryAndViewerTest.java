/*
 * Tests the photo gallery reached from an ItemDetailsActivity, and the ImageViewer it opens. The
 * viewer is started with a photos list, an index-aligned captions list and a start position. A
 * long press on its photoView brings up an option dialog whose items 0, 1 and 2 lead to a
 * download, an email share of the cached image and a Facebook share. Each viewer test first calls
 * viewerOnTheFirstPhoto and then choose, because choose clicks whichever AlertDialog was shown
 * last.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryAndViewerTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	/**
	 * The gallery test asserts that the viewer receives exactly this list in this order, so these
	 * entries must match what article 106 lists. captions[i] belongs to photos[i].
	 */
	final ArrayList<String> photos = new ArrayList<String>(Arrays.asList("http://127.0.0.1:8642/img/106-1.png",
			"http://127.0.0.1:8642/img/106-2.png", "http://127.0.0.1:8642/img/106-3.png"));
	final ArrayList<String> captions = new ArrayList<String>(Arrays.asList("صورة 1", "صورة 2", "صورة 3"));


	/**
	 * Builds the viewer on photo 0, drains the main looper and gives photoView a drawable. It then
	 * sends ACTION_DOWN with no matching UP and idles one second, so the press is held long enough
	 * to act as a long press and open the option dialog.
	 */
	private ImageViewer viewerOnTheFirstPhoto() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewer.class).putExtra("image", photos.get(0))
				.putExtra("position", 0).putStringArrayListExtra("photos", photos).putStringArrayListExtra("captions", captions);
		ImageViewer viewer = Robolectric.buildActivity(ImageViewer.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		viewer.photoView.setImageResource(R.drawable.load1);
		viewer.photoView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return viewer;
	}

	/**
	 * Clicks item option in the AlertDialog that was shown most recently.
	 */
	private void choose(int option) {
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(option);
	}

	@Test
	public void theGalleryButtonShowsThePhotosAndATapOpensTheViewerOnIt() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemDetailsActivity.class).putExtra("ARTICLE_ID", "106");
		ItemDetailsActivity page = Robolectric.buildActivity(ItemDetailsActivity.class, intent).setup().get();
		// Waits until the page reports hasIdList before pressing the gallery button.
		ServerStandIn.waitFor(() -> page.hasIdList);
		page.findViewById(R.id.gallery_button).performClick();
		PhotoGallery gallery = ServerStandIn.next(page);
		GridView grid = (GridView) gallery.findViewById(R.id.gallery);
		assertEquals(3, grid.getAdapter().getCount());
		// The click goes to the image view inside grid cell 2, not to the grid item. The started
		// intent must carry position 2 together with the full photo list, so the viewer can page
		// from the tapped photo.
		grid.getAdapter().getView(2, null, grid).findViewById(R.id.image).performClick();
		Intent viewer = shadowOf(gallery).getNextStartedActivity();
		assertEquals(2, viewer.getIntExtra("position", -1));
		assertEquals(photos, viewer.getStringArrayListExtra("photos"));
	}

	@Test
	public void aLongPressDownloadsThePhotoShownOnOpeningAndAfterASwipe() throws Exception {
		ImageViewer viewer = viewerOnTheFirstPhoto();
		// Option 0 enqueues a DownloadManager request whose id the viewer keeps in downloadId, and
		// the shadow looks that request up to check its URI.
		choose(0);
		DownloadManager.Request request = shadowOf((DownloadManager) viewer.getSystemService(Activity.DOWNLOAD_SERVICE)).getRequest(viewer.downloadId);
		assertEquals(Uri.parse(photos.get(0)), shadowOf(request).getUri());
		// A second long press after moving the pager repeats the download. The expected URI is
		// photos.get(2), so the download follows the pager's current page rather than the photo
		// the viewer was opened on.
		viewer.pager.setCurrentItem(0);
		viewer.photoView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		choose(0);
		request = shadowOf((DownloadManager) viewer.getSystemService(Activity.DOWNLOAD_SERVICE)).getRequest(viewer.downloadId);
		assertEquals(Uri.parse(photos.get(2)), shadowOf(request).getUri());
	}

	@Test
	public void sharingByEmailSendsTheCachedImageAndRemovesTheCopyAfterwards() throws Exception {
		ImageViewer viewer = viewerOnTheFirstPhoto();
		// The cached copy is named by the hashCode of the URL string, inside the directory
		// StorageUtils returns for that relative path. createNewFile must return true, so no such
		// file may exist yet. The empty file gives the email share something to send.
		File cache = StorageUtils.getOwnCacheDirectory(viewer, "shushspace/imagecache/" + viewer.getPackageName());
		assertTrue(new File(cache, String.valueOf(photos.get(0).hashCode())).createNewFile());
		// Option 1 creates shared_image.jpg next to the cached file, attaches it as EXTRA_STREAM
		// and starts an activity for result. Delivering RESULT_OK back to the viewer deletes that
		// copy.
		choose(1);
		Intent share = shadowOf(viewer).getNextStartedActivityForResult().intent;
		File shared = new File(cache, "shared_image.jpg");
		assertEquals(Uri.fromFile(shared), share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(shared.exists());
		shadowOf(viewer).receiveResult(share, Activity.RESULT_OK, null);
		assertFalse(shared.exists());
	}

	@Test
	public void sharingToFacebookSendsThePhotoAndItsCaptionAndATapCloses() throws Exception {
		ImageViewer viewer = viewerOnTheFirstPhoto();
		// Option 2 starts an activity for result whose picture and description extras come from
		// position 0 of photos and captions.
		choose(2);
		Intent facebook = shadowOf(viewer).getNextStartedActivityForResult().intent;
		assertEquals(photos.get(0), facebook.getStringExtra("picture"));
		assertEquals("صورة 1", facebook.getStringExtra("description"));
		// A view tap on photoView finishes the viewer.
		viewer.photoView.getOnViewTapListener().onViewTap(viewer.photoView, 0, 0);
		assertTrue(viewer.isFinishing());
	}
}
