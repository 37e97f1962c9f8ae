package com.fendatra.util.font;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies an ItemCallback's typeface to every TextView in a view tree.
 */
public final class ViewTracker {

	public static void track(View view, ItemCallback callback) {
		if (view == null || callback == null) return;
		if (view instanceof TextView) {
			Typeface typeface = callback.getTypeface(view);
			if (typeface != null) ((TextView) view).setTypeface(typeface);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				track(group.getChildAt(i), callback);
			}
		}
	}
}
