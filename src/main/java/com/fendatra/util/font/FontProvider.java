package com.fendatra.util.font;

import android.graphics.Typeface;
import android.view.View;

/**
 * Chooses the typeface for one view; null leaves the view's typeface as it is.
 */
public interface FontProvider {
	Typeface getTypeface(View view);
}
