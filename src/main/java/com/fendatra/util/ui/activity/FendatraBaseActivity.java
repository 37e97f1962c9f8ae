/*
 * Template screen whose onCreate drives subclasses through fixed hooks. It stores itself as
 * activity and context, hides the title bar if asked, inflates the layout, then calls onInit,
 * initialize, onStart and registerPush in that order. Because of this order, onInit and initialize
 * can find views, and onStart and registerPush both get the intent's extras, which are null when
 * the intent has none.
 */
package com.fendatra.util.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.fendatra.config.FendatraApplication;
import com.fendatra.util.font.FontProvider;

/**
 * Base screen: onCreate sets the layout, then runs onInit, initialize, onStart and registerPush
 * with the intent's extras.
 */
public abstract class FendatraBaseActivity extends FragmentActivity {
	public Activity activity;
	public Context context;

	public abstract int getLayoutId(Bundle savedInstanceState);

	public abstract void onInit(Bundle savedInstanceState);

	public void initialize(Bundle savedInstanceState) {
	}

	public abstract void onStart(Bundle arguments);

	public void registerPush(Bundle push) {
	}

	public boolean showActionBar() {
		return true;
	}

	/**
	 * The application's typeface callback, or null outside a FendatraApplication.
	 */
	public FontProvider getFontProvider() {
		return getApplication() instanceof FendatraApplication ? ((FendatraApplication) getApplication()).getFontProvider() : null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		context = this;
		// requestWindowFeature has to run before setContentView, or Android throws.
		if (!showActionBar()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		int layoutId = getLayoutId(savedInstanceState);
		// A layout id of 0 skips inflation, but the hooks still run.
		if (layoutId != 0) {
			setContentView(layoutId);
		}
		onInit(savedInstanceState);
		initialize(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		onStart(extras);
		registerPush(extras);
	}
}
