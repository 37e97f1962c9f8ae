/*
 * Supplies the detail pager's pages: first the gallery images, then thumbnails for the notes
 * entries, each inflated from image_viewpager_item and loaded by the activity's imageLoader. Both
 * lists are walked in reverse, so position 0 shows the last entry. The first finishUpdate after
 * isLoading is cleared jumps to the last page.
 */
package mobi.ixtevan.ounousa.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

class ItemPagerAdapter extends PagerAdapter {
	private LayoutInflater inflater;
	final ItemDetailsActivity activity;

	ItemPagerAdapter(ItemDetailsActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The page count is the number of images plus notes entries. ItemDataCallback adds one
		// image when both lists are empty, so the count is never 0 after a load.
		return activity.articleData.goodMatches.size() + activity.articleData.notes.size();
	}

	@Override
	public Object instantiateItem(View collection, int position) {
		if (inflater == null) {
			inflater = activity.getLayoutInflater();
		}
		final View imageLayout = inflater.inflate(R.layout.image_viewpager_item, null);
		// activity.imageView is replaced on every instantiation, so it refers to the most recently
		// built page, not necessarily the one on screen.
		activity.imageView = (ImageView) imageLayout
				.findViewById(R.id.article_img);
		if (position < activity.articleData.goodMatches.size()) {
			activity.imageLoader.displayImage(
					activity.articleData.goodMatches.get(activity.articleData.goodMatches.size() - position - 1), 
					activity.imageView);
			activity.imageView.setOnClickListener(new PagerVideoClickListener(this, position));
		} else {
			// Positions past the images map into notes in reverse: with 3 images and 2 notes,
			// position 3 reads notes index 2 - 3 - 1 + 3 = 1, and position 4 reads index 0. That
			// entry goes to getYoutubeThumbnail.
			activity.imageLoader.displayImage(ItemDetailsActivity.getYoutubeThumbnail(activity.articleData.notes.get(activity.articleData.notes.size() - position - 1 + activity.articleData.goodMatches.size())), activity.imageView);
			activity.imageView.setOnClickListener(new PagerExtraVideoClickListener(this, position));
		}
		((ViewPager) collection).addView(imageLayout, 0);
		return imageLayout;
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
		// isLoading acts as a run-once flag. ItemDataCallback clears it before setting the
		// adapter, and this block sets it back after moving to the last page, hiding the previous
		// arrow and setting the counter to "total/1".
		if (!activity.isLoading) {
			activity.pager.setCurrentItem(getCount() - 1);
			((ImageView) activity.findViewById(R.id.prev_img)).setVisibility(View.GONE);
			activity.pageIndex = getCount();
			((TextView) activity.findViewById(R.id.current_page)).setText(ArabicFormatter.formatDigits(String.valueOf(activity.pageIndex) + "/1"));
			activity.imagePosition = activity.pageIndex - 1;
			activity.isLoading = true;
		}
	}
}
