/*
 * Scroll listener that loads the next search page once scrolling stops with the last row visible.
 * onScroll only stores the latest positions, and onScrollStateChanged stores the state and checks
 * whether to load.
 */
package mobi.ixtevan.ounousa.activity;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class SearchScrollListener implements OnScrollListener {
	
	final SearchActivity activity;
	
	SearchScrollListener(SearchActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Latest values from onScroll, read on each state change.
	 */
	int visibleItemCount;
    int totalItemCount;
    int firstVisibleItem;
    int scrollState;
    
    private void loadMoreIfNeeded() {
        // Loads only when some rows are visible, the list is idle and the view ends exactly at the
        // last row: 15 + 5 == 20 loads, 14 + 5 does not.
        if (visibleItemCount > 0
                && scrollState == OnScrollListener.SCROLL_STATE_IDLE
                && firstVisibleItem + visibleItemCount == totalItemCount) {
            if(activity.hasMore) {
            	activity.loadMore(activity.query, false);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The state is stored before the check, so the check sees the idle state that just began.
        this.scrollState = scrollState;
        loadMoreIfNeeded();
    }

}
