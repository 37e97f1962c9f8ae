/*
 * Request listener that fills the article list of an ArticlesListActivity, working only through
 * the activity's package-visible fields. onStart raises the loading flag, onSuccess either appends
 * a page to the existing list or replaces the list and builds a new adapter, and onFinish clears
 * the flag and shows the no-connection view while the list is still empty. The loading, refreshing
 * and canLoadMore flags set here are what ArticlesScrollListener checks before asking for another
 * page.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.SlideshowAdapter;
import mobi.ixtevan.ounousa.response.ItemListResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class ArticlesLoadCallback implements RequestListener {
	
	final ArticlesListActivity activity;
	
	ArticlesLoadCallback(ArticlesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// loading stays true until onSuccess or onFinish clears it, so the scroll listener starts
		// no second request meanwhile.
		activity.loading = true;
		if(activity.articles.size() == 0)	activity.showLoader();
	}

	@Override
	public void onSuccess(Object arg) {
		activity.loading = false;
		ItemListResponse response = (ItemListResponse) arg;
		
		// Appends only when items are already shown and no pull-to-refresh is running; an empty
		// list or a refresh takes the else branch and replaces everything.
		if(activity.articles.size() != 0 && !activity.refreshing) {
			activity.articles.addAll(response.getItems());
			// A short page marks the end: with pageSize "20" and 7 items returned, the load-more
			// footer is removed and canLoadMore turns false. pageSize is parsed on each call, so
			// it must hold a decimal integer string.
			if (response.getItems().size() < Integer
					.parseInt(activity.pageSize)) {
				activity.listView.removeFooterView(activity.loadMoreView);
				activity.canLoadMore = false;
			}
			
			activity.adapter.notifyDataSetChanged();
		} else {
			// The response list becomes the activity's list, and a new adapter is built on it;
			// later pages are added to this same list and announced with notifyDataSetChanged.
			activity.articles = response.getItems();
			
			activity.adapter = new SlideshowAdapter(activity.context, activity.inflater, activity.articles, activity.categoryId, activity.getFontProvider()); 
			activity.listView.setAdapter(activity.adapter);
			activity.hideLoader();
		}
		
		// Ends the pull-to-refresh state on both branches, so the next success appends again.
		activity.listView.onRefreshComplete();
		activity.refreshing = false;
	}

	@Override
	public void onFinish() {
		activity.loading = false;
		activity.listView.onRefreshComplete();
		// An empty list after the request shows the no-connection view and resets page to 0.
		if(activity.articles.size() == 0) {
			activity.hideLoader();
			activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
			activity.page = 0;
		}
	}

}
