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
		activity.loadArticles();
	}
}
