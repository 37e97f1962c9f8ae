/*
 * Scroll listener that asks the ArticlesListActivity for the next page once the list end is on
 * screen, but only while more pages may exist and no request is running.
 */
package mobi.ixtevan.ounousa.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class ArticlesScrollListener implements OnScrollListener {
	
	final ArticlesListActivity activity;
	
	ArticlesScrollListener(ArticlesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: first visible 15 plus 5 visible items reaches a total of 20, so the end is
		// showing; a total of 0 never triggers.
		if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount) {
			if (activity.canLoadMore && !activity.loading) {
				activity.loadArticles();
			}
		}
	}

}
