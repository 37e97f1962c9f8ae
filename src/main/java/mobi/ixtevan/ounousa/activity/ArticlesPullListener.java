package mobi.ixtevan.ounousa.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ArticlesPullListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final ArticlesListActivity activity;
	ArticlesPullListener(ArticlesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.refreshing = true;
		activity.page = 0;
		// Paging starts again with the first page, its footer put back if the last page took it.
		if (!activity.canLoadMore) activity.listView.addFooterView(activity.loadMoreView);
		activity.canLoadMore = true;
		activity.loadArticles();
	}
}
