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
        activity.loadArticles();
    }
}
