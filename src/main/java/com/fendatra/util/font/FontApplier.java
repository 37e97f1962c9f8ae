/*
 * Walks a view tree depth first and gives each TextView the typeface its FontProvider picks,
 * leaving the rest untouched.
 */
package com.fendatra.util.font;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies a FontProvider's typeface to every TextView in a view tree.
 */
public final class FontApplier {

	public static void apply(View view, FontProvider callback) {
		if (view == null || callback == null) return;
		// This check comes before the ViewGroup branch, so every TextView subclass gets the font.
		if (view instanceof TextView) {
			Typeface typeface = callback.getTypeface(view);
			if (typeface != null) ((TextView) view).setTypeface(typeface);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				apply(group.getChildAt(i), callback);
			}
		}
	}
}
