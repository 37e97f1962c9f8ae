/*
 * Scrolls the view vertically to its child's top padding, with x set to zero.
 */
package mobi.ixtevan.ounousa.widget;

class ScrollToTopRunnable implements Runnable {
	final OverScrollView view;

	ScrollToTopRunnable(OverScrollView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.scrollTo(0, view.child.getPaddingTop());
	}
}
