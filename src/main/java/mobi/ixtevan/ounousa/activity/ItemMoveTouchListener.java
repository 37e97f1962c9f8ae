/*
 * Consumes ACTION_MOVE events, so the view's own handling never sees moves. Downs, ups and all
 * other actions pass on.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.MotionEvent;
import android.view.View;

class ItemMoveTouchListener implements View.OnTouchListener {
	final ItemDetailsActivity activity;
	ItemMoveTouchListener(ItemDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return (event.getAction() == MotionEvent.ACTION_MOVE);
	}
}
