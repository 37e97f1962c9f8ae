package mobi.ixtevan.ounousa.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

class PollsRefreshListener implements OnRefreshListener<ListView> {
	
	final PollsActivity activity;
	
	PollsRefreshListener(PollsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// Set before loading: with refreshing on, the callback replaces the list instead of
		// appending.
		activity.refreshing = true;
		activity.page = 0;
		// Paging starts again with the first page, its footer put back if the last page took it.
		if (!activity.canLoadMore) activity.listView.addFooterView(activity.footerView);
		activity.canLoadMore = true;
		activity.loadPolls();		
	}
	

}
