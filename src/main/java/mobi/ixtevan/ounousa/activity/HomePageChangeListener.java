/*
 * Keeps the home header in step with the selected pager page. It sets the top-story title from the
 * article that page shows, using the same reversed index as the pager adapter. It then marks one
 * of five indicator dots as selected after resetting all five.
 */
package mobi.ixtevan.ounousa.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomePageActivity activity;

    HomePageChangeListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onPageSelected(int position) {
		// Change article title upon selected page
		((TextView) activity.findViewById(R.id.top_story_title))
				.setText(ArabicFormatter.format(activity.articles.get(
						5 - position - 1).getTitle()));
		//Current slide point drawing
		ImageView slide2 = (ImageView) activity.findViewById(R.id.slide2);
		ImageView slide3 = (ImageView) activity.findViewById(R.id.slide3);
		ImageView slide4 = (ImageView) activity.findViewById(R.id.slide4);
		ImageView slide5 = (ImageView) activity.findViewById(R.id.slide5);
		ImageView slide6 = (ImageView) activity.findViewById(R.id.slide6);
		ImageView currentSlide;
		// The dots map in reverse too: page 0 lights slide6 and page 4 lights slide2. Any other
		// position also lights slide2.
		switch (position) {
		case 0:
			currentSlide = slide6;
			break;
		case 1:
			currentSlide = slide5;
			break;
		case 2:
			currentSlide = slide4;
			break;
		case 3:
			currentSlide = slide3;
			break;
		case 4:
			currentSlide = slide2;
			break;
		default:
			currentSlide = slide2;
			break;
		}
		
		// All five dots are reset first so that the previously selected one does not stay lit.
		slide2.setImageResource(R.drawable.point_unselected);
		slide3.setImageResource(R.drawable.point_unselected);
		slide4.setImageResource(R.drawable.point_unselected);
		slide5.setImageResource(R.drawable.point_unselected);
		slide6.setImageResource(R.drawable.point_unselected);

		currentSlide.setImageResource(R.drawable.point_selected);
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
