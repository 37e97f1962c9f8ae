package mobi.ixtevan.ounousa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Scroller;

import mobi.ixtevan.ounousa.activity.ItemDetailsActivity;
import mobi.ixtevan.ounousa.activity.KitchenItemDetailsActivity;

/**
 * A ScrollView whose child's top and bottom padding is room to pull into. Released there, it asks
 * its screen for the previous or next item (SCREEN_MODE 0 an article, 1 a recipe) and springs back.
 */
public class OverScrollView extends ScrollView {
	public static int SCREEN_MODE;
	/** 0 until a pull past an end asks for another item; the screen resets it. */
	public static int SCROLL_CODE;
	final Scroller scroller;
	View child;
	private final GestureDetector gestureDetector;

	public OverScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new VerticalScrollListener(this));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		child = getChildAt(0);
		post(new ScrollToTopRunnable(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return super.onInterceptTouchEvent(event) && gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = super.onTouchEvent(event);
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			release();
		}
		return handled;
	}

	private void release() {
		int top = child.getPaddingTop();
		int bottom = child.getHeight() - child.getPaddingBottom() - getHeight();
		int y = getScrollY();
		if (y < top || y > bottom) {
			if (SCROLL_CODE == 0) {
				SCROLL_CODE = y < top ? 2 : 1;
				moveTo(SCROLL_CODE == 1);
			}
			int target = y < top ? top : Math.max(top, bottom);
			scroller.startScroll(0, y, 0, target - y);
			post(new ScrollAnimator(this));
		}
	}

	private void moveTo(boolean next) {
		if (SCREEN_MODE == 0) {
			ItemDetailsActivity host = (ItemDetailsActivity) getContext();
			if (next) host.showNext(); else host.showPrevious();
		} else {
			KitchenItemDetailsActivity host = (KitchenItemDetailsActivity) getContext();
			if (next) host.showNext(); else host.showPrevious();
		}
	}
}
