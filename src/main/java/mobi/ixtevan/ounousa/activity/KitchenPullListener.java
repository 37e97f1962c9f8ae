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
			activity.loadItems();
	}

}
