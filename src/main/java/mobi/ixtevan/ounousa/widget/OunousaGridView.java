package mobi.ixtevan.ounousa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class OunousaGridView extends GridView {
	/**
	 * Defaults to true, so the grid measures to the full height of its content unless
	 * setExpanded(false) is called.
	 */
	boolean expanded = true;

	public OunousaGridView(Context context) {
		super(context);
	}

	public OunousaGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public OunousaGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public boolean isExpanded() {
		return expanded;
	}

	// Adjust height if the GridView is expanded
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (isExpanded()) {
			// Calculate entire height by providing a very large height hint.
			// But do not use the highest 2 bits of this integer; those are
			// reserved for the MeasureSpec mode.
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(
					Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			ViewGroup.LayoutParams params = getLayoutParams();
			// Writing the measured height into the layout params keeps that full height in later
			// layout passes.
			params.height = getMeasuredHeight();
		} else
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
