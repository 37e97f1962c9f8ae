/*
 * TextView that sets its typeface from the bundled Janna.ttf asset in every constructor, right
 * after the superclass is built.
 */
package mobi.ixtevan.ounousa.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class OunousaTextView extends TextView {
	/**
	 * @see TextView#TextView(Context)
	 */
	public OunousaTextView(Context context) {
		super(context);
		applyFont();
	}

	/**
	 * @see TextView#TextView(Context, AttributeSet)
	 */
	public OunousaTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont();
	}

	/**
	 * @see TextView#TextView(Context, AttributeSet, int)
	 */
	public OunousaTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyFont();
	}

	private void applyFont() {
		// The font load is skipped in the layout editor preview, where the view falls back to the
		// default typeface.
		if(!isInEditMode()){
			Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(),
					"fonts/Janna.ttf");
			super.setTypeface(typeFace);
		}
	}
}
