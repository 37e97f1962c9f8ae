/*
 * Key listener that starts a search when Enter is pressed in the search field.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

class SearchKeyListener implements OnKeyListener {

	final SearchActivity activity;
	
	SearchKeyListener(SearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter counts, so the release of the same press does not search
        // twice.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            activity.query = activity.searchField.getText().toString();
			if (!activity.query.equals("")) {
				activity.loadMore(activity.query, true);
			}
            // Enter is reported as handled even for an empty query; other keys return false and
            // reach the field.
            return true;
        }
        return false;
    }
}
