/*
 * Loads the next page of home articles when the list is scrolled to its end.
 */
package mobi.ixtevan.ounousa.activity;

import android.widget.AbsListView;

class HomeScrollListener implements AbsListView.OnScrollListener {
    final HomePageActivity activity;

    HomeScrollListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Do nothing
    }

    /**
     * Fires once the visible rows reach the total, for example first 15 plus 5 visible against 20.
     * canLoadMore stops loading after the last page, and refreshing stops a second request while
     * one is underway.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // load more when details list view scrolls to end
        if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount
                && activity.canLoadMore
                && !activity.refreshing) {
            activity.loadArticles();

        }
    }
}
