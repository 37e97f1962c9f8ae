/*
 * Request listener that fills the poll list of a PollsActivity. onStart raises loading, onSuccess
 * appends a page or replaces the list and builds a new PromoSlideAdapter, and onFinish shows the
 * no-connection view while no polls exist. PollsScrollListener checks the loading and canLoadMore
 * flags set here, and PollsRefreshListener sets refreshing before a reload.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.PromoSlideAdapter;
import mobi.ixtevan.ounousa.response.PollListResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class PollsLoadCallback implements RequestListener {
	
	final PollsActivity activity;
	
	PollsLoadCallback(PollsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart() {
		activity.loading = true;
		if(activity.polls.size() == 0)	activity.showLoader();
	}

	@Override
	public void onSuccess(Object arg) {
		activity.loading = false;
		PollListResponse response = (PollListResponse) arg;
		
		// Appends when polls are already shown and no refresh is running; otherwise the list and
		// adapter are replaced.
		if(activity.polls.size() != 0 && !activity.refreshing) {
			activity.polls.addAll(response.getPolls());
			// The page size is fixed at 20 here: a page of 8 polls removes the footer and ends
			// paging.
			if (response.getPolls().size() < Integer
					.parseInt("20")) {
				activity.listView.removeFooterView(activity.footerView);
				activity.canLoadMore = false;
			}
			activity.pollsAdapter.notifyDataSetChanged();
		} else {
			// The response list replaces the old one and gets its own adapter.
			activity.polls = response.getPolls();
			
			activity.pollsAdapter = new PromoSlideAdapter(activity.context, activity.inflater, activity.polls, activity.getFontProvider()); 
			activity.listView.setAdapter(activity.pollsAdapter);
			activity.hideLoader();
		}
		
		activity.listView.onRefreshComplete();
		activity.refreshing = false;
	}

	@Override
	public void onFinish() {
		activity.loading = false;
		activity.listView.onRefreshComplete();
		// Only an empty list shows the no-connection view and resets page to 0.
		if(activity.polls.size() == 0) {
			activity.hideLoader();
			activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
			activity.page = 0;
		}
	}

}
