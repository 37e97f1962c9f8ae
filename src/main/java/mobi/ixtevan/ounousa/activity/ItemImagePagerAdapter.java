/*
 * Gives a ViewPager its one page: the inflated image layout, with the article image loaded into it
 * and a tap listener carrying the url and caption given at construction.
 * KitchenItemDetailsCallback builds it after setting the activity's articleData, which
 * instantiateItem reads. All access to the activity goes through the callback's itemActivity
 * field.
 */
package mobi.ixtevan.ounousa.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import mobi.ixtevan.ounousa.R;

/**
 * A single-page pager for the article image. Tapping the image opens it in the viewer with its
 * caption.
 */
class ItemImagePagerAdapter extends PagerAdapter {

    /**
     * The details callback that created this adapter; it is the only route to the activity, its
     * inflater, image loader and articleData.
     */
    final KitchenItemDetailsCallback owner;

    private final String imageUrl;
    private final String caption;

    private LayoutInflater inflater;

    @Override
    public int getCount() {
        // The count is fixed at one, so instantiateItem never looks at position.
        return 1;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // The inflater is fetched from the activity on the first page and then reused.
        if (inflater == null) {
            inflater = owner.itemActivity.getLayoutInflater();
        }

        View imageLayout = inflater.inflate(R.layout.image_viewpager_item, null);

        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.article_img);

        // The listener gets the url and caption captured at construction, not values read at tap
        // time.
        imageView.setOnClickListener(new ItemImageClickListener(this, imageUrl, caption));

        // The image shown is read from articleData again; the callback took imageUrl from the same
        // getter.
        owner.itemActivity.imageLoader.displayImage(owner.itemActivity.articleData.getImage(), imageView);

        ((ViewPager) container).addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by its own root view, which is exactly what instantiateItem
        // returns.
        return view == ((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {}

    ItemImagePagerAdapter(KitchenItemDetailsCallback owner, String imageUrl,
            String caption) {
        super();
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

}
