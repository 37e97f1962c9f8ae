/*
 * Steps the view's scroller, scrolls vertically to its current y and reposts itself until the
 * scroller finishes.
 */
package mobi.ixtevan.ounousa.widget;

class ScrollAnimator implements Runnable {
	final OverScrollView view;

	ScrollAnimator(OverScrollView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.scroller.computeScrollOffset();
		view.scrollTo(0, view.scroller.getCurrY());
		if (!view.scroller.isFinished())
			view.post(this);
	}

}
