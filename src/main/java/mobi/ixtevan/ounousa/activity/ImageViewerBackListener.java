/*
 * Treats a click on an image viewer page as the back action by calling the viewer's onBackPressed.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

class ImageViewerBackListener implements View.OnClickListener {
    final ImageViewerPagerAdapter adapter;

    ImageViewerBackListener(ImageViewerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.viewer.onBackPressed();
    }
}
