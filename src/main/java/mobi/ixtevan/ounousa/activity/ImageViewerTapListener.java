/*
 * Closes the viewer on a tap on the photo; overridePendingTransition(0, 0) removes the exit
 * animation.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class ImageViewerTapListener implements PhotoViewAttacher.OnViewTapListener {
    final ImageViewerPagerAdapter adapter;

    ImageViewerTapListener(ImageViewerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        adapter.viewer.onBackPressed();
        adapter.viewer.overridePendingTransition(0, 0);
    }
}
