/*
 * Request listener for search requests in SearchActivity. A callback built with loadMore true
 * handles a new search: it clears the results area, shows either a no-results view or the results
 * list, stores the items as a new entry in history and builds a new adapter on it. One built with
 * false appends a further page to the newest history entry. Both then update hasMore and the
 * footer from the page size and write the query, the shown count and the total into the header.
 */
package mobi.ixtevan.ounousa.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.SlideshowAdapter;
import mobi.ixtevan.ounousa.response.ItemListResponse;
import mobi.ixtevan.ounousa.util.ArabicFormatter;
import mobi.ixtevan.ounousa.util.RequestListener;
import mobi.ixtevan.ounousa.widget.ArabicTextView;

class SearchResultCallback implements RequestListener {
	
	final SearchActivity activity;
	
	/**
	 * true for a new search with the query given, false for the next page of the current one.
	 */
	private final boolean loadMore;
	
	private final String query;
	
	
	SearchResultCallback(SearchActivity activity, boolean loadMore, String query) {
		this.activity = activity;
		this.loadMore = loadMore;
		this.query = query;
	}

	@Override
	public void onStart() {
		// The loader appears only for a new search; further pages load without it.
		if (loadMore) {
			activity.showLoader();
		}
	}

	@Override
	public void onSuccess(Object arg) {
		ItemListResponse response = (ItemListResponse) arg;
		ArabicTextView resultsCount = (ArabicTextView) activity.findViewById(R.id.results_count);
		ArabicTextView resultsFor = (ArabicTextView) activity.findViewById(R.id.results_for);
		ArabicTextView resultsShown = (ArabicTextView) activity.findViewById(R.id.results_shown);
		activity.findViewById(R.id.results_count_container).setVisibility(View.VISIBLE);
		
		// New search: the results area is emptied first so an earlier no-results view or list is
		// not shown twice.
		if(loadMore) {
			((LinearLayout) activity.findViewById(R.id.search_results_wrap)).removeAllViews();
			if (response.getItems().size() == 0) {
				TextView noResults = (TextView) View.inflate(activity.context, R.layout.no_search_results_layout, null);
				noResults.setText(ArabicFormatter.formatDigits(activity.getString(R.string.not_found_1)));
				noResults.setTextColor(Color.parseColor("#897C76"));
				((LinearLayout) activity.findViewById(R.id.search_results_wrap)).addView(noResults);
			} else {
				((LinearLayout) activity.findViewById(R.id.search_results_wrap)).addView(activity.resultsList);
			}
			// history grows by one list per new search, and the newest list is the one shown and
			// extended.
			activity.history.add(response.getItems());
			activity.resultsAdapter = new SlideshowAdapter(activity.context, activity.getLayoutInflater(), activity.history.get(activity.history.size() - 1), activity.pageIndex, activity.getFontProvider());
			activity.resultsList.setAdapter(activity.resultsAdapter);
			activity.hideLoader();
		} else {
			// Further pages append to the newest history list, which the current adapter shows.
			activity.history.get(activity.history.size() - 1).addAll(response.getItems());
			activity.resultsAdapter.notifyDataSetChanged();
		}
		
		// A page shorter than pageSize ends paging: a new search with 20 of "20" sets hasMore
		// true, a next page of 5 removes the footer and sets hasMore false.
		if (response.getItems().size() < Integer
				.parseInt(activity.pageSize)) {
			activity.resultsList.removeFooterView(activity.footerView);
			activity.hasMore = false;
		} else {
			activity.hasMore = true;
		}
		
		resultsFor.setText( "'" +
				query
				+ "' ");
		
		// Shown count is the size of the newest history list, so after pages of 20 and 5 it reads
		// 25.
		resultsShown.setText( " (" +
				ArabicFormatter.format(String.valueOf(activity.history.get(activity.history.size() - 1).size()))
				+ ") ");
		
		// Total comes from the response, not from the list size.
		resultsCount.setText(" "
				+ ArabicFormatter.format(String.valueOf(response.getTotalResults()))
				+ " ");
		
	}

	@Override
	public void onFinish() {
		// Only a new search shows the no-connection view and resets pageIndex to 0; a failed
		// further page leaves the list as it is.
		if (loadMore) {
			activity.hideLoader();
			activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
			activity.pageIndex = 0;
		}
	}

}
