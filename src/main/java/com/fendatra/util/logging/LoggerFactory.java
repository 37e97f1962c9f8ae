package com.fendatra.util.logging;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.fendatra.util.font.ItemCallback;

/**
 * The default item callback for applications that do not create their own: it leaves every
 * view's typeface unchanged.
 */
public final class LoggerFactory {

	public static ItemCallback create(Context context) {
		return new ItemCallback() {
			@Override
			public Typeface getTypeface(View view) {
				return null;
			}
		};
	}
}
