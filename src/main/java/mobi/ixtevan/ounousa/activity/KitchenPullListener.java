package mobi.ixtevan.ounousa.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class KitchenPullListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final KitchenActivity activity;
	KitchenPullListener(KitchenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
			activity.isEnd = true;
			activity.page = 0;
			// Paging starts again with the first page, its footer put back if the last page took it.
			if (!activity.isFirstLoad) activity.listView.addFooterView(activity.loadMoreView);
			activity.isFirstLoad = true;
			activity.loadItems();
	}

}
