package mobi.ixtevan.ounousa.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final HomePageActivity activity;

    HomeRefreshListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // pullRefresh makes the callback replace the list rather than append. Clearing loading
        // lets the pager set its title and position again.
        activity.pullRefresh = true;
        activity.loading = false;
        activity.page = 0;
        // Paging starts again with the first page, its footer put back if the last page took it.
        if (!activity.canLoadMore) activity.articlesList.addFooterView(activity.loadMoreView);
        activity.canLoadMore = true;
        activity.loadArticles();
    }
}
