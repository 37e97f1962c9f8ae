/*
 * Gesture listener that claims a scroll only when its vertical movement is larger than its
 * horizontal movement.
 */
package mobi.ixtevan.ounousa.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class VerticalScrollListener extends GestureDetector.SimpleOnGestureListener {
	final OverScrollView view;

	VerticalScrollListener(OverScrollView view) {
		this.view = view;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// For example, dy 10 with dx 4 gives true, and equal distances give false.
		return Math.abs(distanceY) > Math.abs(distanceX);
	}
}
