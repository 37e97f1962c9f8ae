/*
 * Scroll listener that asks the PollsActivity for more polls when the list end is visible, more
 * pages may exist and no request is running.
 */
package mobi.ixtevan.ounousa.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class PollsScrollListener implements OnScrollListener {
	
	final PollsActivity activity;
	
	PollsScrollListener(PollsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: 10 + 6 >= 16 means the last row is visible; an empty list never triggers.
		if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
			if (activity.canLoadMore && !activity.loading) {
				activity.loadPolls();
			}
		}
	}

}
