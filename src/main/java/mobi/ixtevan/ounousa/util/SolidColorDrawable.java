package mobi.ixtevan.ounousa.util;

import android.graphics.drawable.ColorDrawable;

/**
 * A drawable filled with one colour.
 */
public class SolidColorDrawable extends ColorDrawable {
	public SolidColorDrawable(int color) {
		super(color);
	}
}
