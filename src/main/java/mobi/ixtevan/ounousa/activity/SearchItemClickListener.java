/*
 * Item click handler for search results that opens an article detail screen, choosing the kitchen
 * detail screen or the general one by the result's category ids.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.KitchenIds;

class SearchItemClickListener implements OnItemClickListener {
	
	final SearchActivity activity;
	
	SearchItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The result is read from the newest entry of history, which holds the list shown now; if
		// any of its category ids is a kitchen id, the kitchen screen opens.
		if (KitchenIds.containsKitchenId(activity.history.get(activity.history.size() - 1).get(position).getCategoryIds())) {
			Intent intent = new Intent(activity.context, KitchenItemDetailsActivity.class);
			// The list's row id becomes the article id, passed as a string under "ARTICLE_ID".
			intent.putExtra("ARTICLE_ID", String.valueOf(id));
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		} else {
			Intent intent = new Intent(activity.context, ItemDetailsActivity.class);
			intent.putExtra("ARTICLE_ID", String.valueOf(id));
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		}
	}

}
