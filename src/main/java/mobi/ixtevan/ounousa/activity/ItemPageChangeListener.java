/*
 * Updates the detail pager's arrows and page counter when a page is selected. Pages count down
 * from the end: pageIndex holds the page total, and the counter reads total/(total - position),
 * with digits from ArabicFormatter.formatDigits.
 */
package mobi.ixtevan.ounousa.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

class ItemPageChangeListener implements ViewPager.OnPageChangeListener {
	final ItemDetailsActivity activity;
	ItemPageChangeListener(ItemDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// At position 0 the next arrow hides, at position pageIndex - 1 the previous arrow hides,
		// and in between both show. With 5 pages, position 4 shows "5/1" and position 0 shows
		// "5/5".
		if (position == 0) {
			((ImageView) activity.findViewById(R.id.next_img)).setVisibility(View.GONE);
			((ImageView) activity.findViewById(R.id.prev_img)).setVisibility(View.VISIBLE);
		} else if (position == activity.pageIndex - 1) {
			((ImageView) activity.findViewById(R.id.prev_img)).setVisibility(View.GONE);
			((ImageView) activity.findViewById(R.id.next_img)).setVisibility(View.VISIBLE);
		} else {
			((ImageView) activity.findViewById(R.id.prev_img)).setVisibility(View.VISIBLE);
			((ImageView) activity.findViewById(R.id.next_img)).setVisibility(View.VISIBLE);
		}
		((TextView) activity.findViewById(R.id.current_page)).setText(ArabicFormatter.formatDigits(String.valueOf(activity.pageIndex) + "/" + String.valueOf(activity.pageIndex - position)));
		// The selected position is kept in imagePosition, which finishUpdate also sets when the
		// pager first opens.
		activity.imagePosition = position;
	}
	
}
