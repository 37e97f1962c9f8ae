/*
 * Records the selected page index in the viewer's position field; scroll callbacks are ignored.
 */
package mobi.ixtevan.ounousa.activity;

import android.support.v4.view.ViewPager;

class ImageViewerPageListener implements ViewPager.OnPageChangeListener {
    final ImageViewer viewer;

    ImageViewerPageListener(ImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onPageSelected(int position) {
        // position holds the pager index, which ImageViewerPagerAdapter maps to photos in reverse
        // order.
        viewer.position = position;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // Do Nothing
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // Do Nothing
    }
}
