/*
 * Feeds the home header pager with five image pages built from the first five articles. The order
 * is reversed, so page 0 shows articles[4] and page 4 shows articles[0]. Each image gets a
 * HomeBannerClickListener with its page position. On the first finishUpdate after loading was
 * cleared, it sets the top-story title and posts a jump to the pager's last page.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

class HomeImagePagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    final HomePageActivity activity;

    HomeImagePagerAdapter(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is fixed at 5, so articles needs at least six items before this adapter is
        // attached, because finishUpdate reads articles[5].
        return 5;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Inflate one slider page; pages are shown in reverse article order
        if (inflater == null) {
            inflater = activity.getLayoutInflater();
        }
        View view = inflater.inflate(R.layout.image_viewpager_item,
                null);

        ImageView sliderImage = (ImageView) view.findViewById(R.id.article_img);
        sliderImage.setOnClickListener(new HomeBannerClickListener(this, position));
        activity.imageLoader.displayImage(activity.articles.get(getCount() - position - 1).getImage(),
                sliderImage);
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
        // loading works as a one-time guard. HomeRefreshListener sets it false again, so a pull
        // refresh repeats this step. Posting the jump runs it after the current update pass.
        if (!activity.loading) {
            String title = activity.articles.get(5).getTitle();
            activity.topStoryTitle.setText(ArabicFormatter.format(title));
            activity.loading = true;
            // Move the pager to its last page
            new Handler()
                    .post(new HomePagerScrollRunnable(this));
        }
    }
}
