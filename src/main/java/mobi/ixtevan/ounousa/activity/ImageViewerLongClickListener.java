/*
 * On a long press of the photo, shows the viewer's download options taken from the image_options
 * string array.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import mobi.ixtevan.ounousa.R;

class ImageViewerLongClickListener implements View.OnLongClickListener {
    final ImageViewerPagerAdapter adapter;

    ImageViewerLongClickListener(ImageViewerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.viewer.showDownloadOptions(adapter.viewer.getResources().getStringArray(R.array.image_options));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
