package com.fendatra.util.logging;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.fendatra.util.font.FontProvider;

/**
 * The default font provider for applications that do not create their own: it leaves every
 * view's typeface unchanged.
 */
public final class FontProviderFactory {

	public static FontProvider create(Context context) {
		return new FontProvider() {
			@Override
			public Typeface getTypeface(View view) {
				return null;
			}
		};
	}
}
