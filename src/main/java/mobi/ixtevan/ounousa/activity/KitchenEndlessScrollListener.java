/*
 * Asks the activity for the next page of kitchen articles when the list is scrolled to its end.
 */
package mobi.ixtevan.ounousa.activity;

import android.widget.AbsListView;

class KitchenEndlessScrollListener implements AbsListView.OnScrollListener {

    final KitchenActivity activity;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

        // This fires once the last row is visible: first visible 15 plus 5 visible reaches a total
        // of 20. It also needs isFirstLoad, which a short page clears, and no request already in
        // flight.
        if (totalItemCount > 0 && (firstVisibleItem + visibleItemCount) >= totalItemCount
                && activity.isFirstLoad && !activity.isLoading) {
            activity.loadItems();
        }
    }

    KitchenEndlessScrollListener(KitchenActivity owner) {
        super();
        activity = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {}
}
