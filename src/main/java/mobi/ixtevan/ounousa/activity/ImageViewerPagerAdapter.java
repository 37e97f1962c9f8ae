/*
 * Supplies the image viewer's pages, one per photo, in reverse order, so pager page 0 shows the
 * last photo. Each page loads its photo into a PhotoView and sets the caption when one exists. It
 * also wires tap, long press and background click to the viewer's back and download actions. On
 * the first finishUpdate it turns the viewer's starting photo index into the reversed pager index
 * and moves there.
 */
package mobi.ixtevan.ounousa.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;

import uk.co.senab.photoview.PhotoView;

class ImageViewerPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    final ImageViewer viewer;

    ImageViewerPagerAdapter(ImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public int getCount() {
        return viewer.photos.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        if (inflater == null) {
            inflater = viewer.getLayoutInflater();
        }
        View view = inflater.inflate(R.layout.gallery_image_viewer, null);
        view.setOnClickListener(new ImageViewerBackListener(this));
        // Each new page overwrites currentView and photoView on the viewer, so these fields name
        // the most recently built page, which need not be the visible one.
        viewer.currentView = view.findViewById(R.id.placeholder);
        viewer.photoView = (PhotoView) view.findViewById(R.id.image);
        TextView caption = (TextView) view.findViewById(R.id.image_caption);

        viewer.photoView.setOnViewTapListener(new ImageViewerTapListener(this));
        viewer.photoView.setOnLongClickListener(new ImageViewerLongClickListener(this));

        viewer.imageLoader
                .displayImage(viewer.photos.get(getCount() - position - 1),
                        viewer.photoView);
        // The captions list, or any single entry in it, may be null; in either case the caption
        // view keeps its layout text.
        if (viewer.captions != null && viewer.captions.get(getCount() - position - 1) != null) {
            caption.setText(Html.fromHtml(viewer.captions.get(getCount() - position - 1).toString()));
        }

        ((ViewPager) container).addView(view, 0);

        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Change position only at start
        if (!viewer.started) {
            viewer.started = true;
            // For example, with 10 photos and a starting index of 2, the pager moves to page 7,
            // which loads photos[2].
            viewer.position = getCount() - viewer.position - 1;
            viewer.pager.setCurrentItem(viewer.position);
        }
    }
}
