/*
 * Request listener for article pages with the same flow as the load callback: onStart flags
 * loading and shows the full-screen loader only for an empty list, onSuccess appends or replaces
 * the list of the ArticlesListActivity, and onFinish handles the case where nothing was loaded.
 * Every change goes through the activity's shared fields, which the scroll listener reads to
 * decide when to page.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.SlideshowAdapter;
import mobi.ixtevan.ounousa.response.ItemListResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class ArticlesPagingCallback implements RequestListener {
	
	final ArticlesListActivity activity;
	
	ArticlesPagingCallback(ArticlesListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart() {
		activity.loading = true;
		if(activity.articles.size() == 0)	activity.showLoader();
	}

	@Override
	public void onSuccess(Object arg) {
		activity.loading = false;
		ItemListResponse response = (ItemListResponse) arg;
		
		// Append path is for a non-empty list outside a refresh; otherwise the list and its
		// adapter are replaced.
		if(activity.articles.size() != 0 && !activity.refreshing) {
			activity.articles.addAll(response.getItems());
			// Fewer items than pageSize means no further page: 12 items against "20" removes the
			// footer and stops paging.
			if (response.getItems().size() < Integer
					.parseInt(activity.pageSize)) {
				activity.listView.removeFooterView(activity.loadMoreView);
				activity.canLoadMore = false;
			}
			
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.articles = response.getItems();
			
			activity.adapter = new SlideshowAdapter(activity.context, activity.inflater, activity.articles, activity.categoryId, activity.getFontProvider()); 
			activity.listView.setAdapter(activity.adapter);
			activity.hideLoader();
		}
		
		// Refresh state is cleared after either path so later pages append.
		activity.listView.onRefreshComplete();
		activity.refreshing = false;
	}

	@Override
	public void onFinish() {
		activity.loading = false;
		activity.listView.onRefreshComplete();
		// With an empty list, the no-connection view appears and page goes back to 0 so a retry
		// starts from the first page.
		if(activity.articles.size() == 0) {
			activity.hideLoader();
			activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
			activity.page = 0;
		}
	}

}
