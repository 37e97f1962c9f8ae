// Small replacement for SwipeListView's listener base (BaseSwipeListViewListener, under the name the code
// uses): every callback does nothing unless overridden.
package com.fortysevendeg.swipelistview;

public class a_2 {
	/** A row was opened (position, opened to the right). */
	public void a(int position, boolean toRight) {
	}

	/** Rows were dismissed. */
	public void a(int[] reverseSortedPositions) {
	}

	/** A row was closed. */
	public void b(int position, boolean fromRight) {
	}

	/** A row's back view was clicked. */
	public void b(int position) {
	}

	/** A row starts to open with the given action. */
	public void a(int position, int action, boolean right) {
	}

	/** The list was closed. */
	public void a() {
	}

	/** A row moves. */
	public void a(int position, float x) {
	}

	/** A row's front view was clicked. */
	public void a(int position) {
	}

	/** A row starts to close. */
	public void c(int position, boolean right) {
	}
}
