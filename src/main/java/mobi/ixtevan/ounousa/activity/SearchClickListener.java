/*
 * Click handler that runs a new search for the text in the search field.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;
import android.view.View.OnClickListener;

class SearchClickListener implements OnClickListener {
	
	final SearchActivity activity;
	
	SearchClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.query = activity.searchField.getText().toString();
	// An empty query starts nothing; true asks loadMore for a fresh result set.
	if (!activity.query.equals("")) {
			activity.loadMore(activity.query, true);
		}
		
	}

}
