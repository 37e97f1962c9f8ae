// Small replacement for SwipeListView: a ListView whose row click reports the front view's click and whose
// long press (open on long press) reports that the row starts to open with the reveal action.
package com.fortysevendeg.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class SwipeListView extends ListView {
	public static final int SWIPE_ACTION_REVEAL = 0;
	public static final int SWIPE_MODE_LEFT = 3;

	private BaseSwipeListViewListener listener = new BaseSwipeListViewListener();
	private boolean openOnLongPress;

	public SwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.onClickFrontView(position);
			}
		});
		setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				if (!openOnLongPress) return false;
				listener.onStartOpen(position, SWIPE_ACTION_REVEAL, false);
				return true;
			}
		});
	}

	public void setSwipeListViewListener(BaseSwipeListViewListener listener) {
		this.listener = listener;
	}

	public void setSwipeOpenOnLongPress(boolean openOnLongPress) {
		this.openOnLongPress = openOnLongPress;
	}

	public void setSwipeMode(int mode) {
	}

	public void setAnimationTime(long millis) {
	}

	public void setSwipeCloseAllItemsWhenMoveList(boolean close) {
	}

	public void setOffsetLeft(float offset) {
	}

	public void setSwipeActionLeft(int action) {
	}

	/** Whether the row at position is checked. */
	public boolean isChecked(int position) {
		return isItemChecked(position);
	}

	/** Closes the opened rows. */
	public void closeOpenedItems() {
	}
}
