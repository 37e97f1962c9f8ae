// Small replacement for SwipeListView's listener base (BaseSwipeListViewListener): every callback does
// nothing unless overridden.
package com.fortysevendeg.swipelistview;

public class BaseSwipeListViewListener {
	/** A row was opened (position, opened to the right). */
	public void onOpened(int position, boolean toRight) {
	}

	/** Rows were dismissed. */
	public void onDismiss(int[] reverseSortedPositions) {
	}

	/** A row was closed. */
	public void onClosed(int position, boolean fromRight) {
	}

	/** A row's back view was clicked. */
	public void onClickBackView(int position) {
	}

	/** A row starts to open with the given action. */
	public void onStartOpen(int position, int action, boolean right) {
	}

	/** The list was closed. */
	public void onListChanged() {
	}

	/** A row moves. */
	public void onMove(int position, float x) {
	}

	/** A row's front view was clicked. */
	public void onClickFrontView(int position) {
	}

	/** A row starts to close. */
	public void onStartClose(int position, boolean right) {
	}
}
