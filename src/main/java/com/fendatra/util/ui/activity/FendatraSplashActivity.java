/*
 * Splash timing rides on the base hooks: onInit calls onPrepare, onStart posts the timeout on a
 * Handler, and onDestroy removes it, so a screen closed early never launches the next one.
 */
package com.fendatra.util.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Shows its layout for getDelayMillis, then starts getNextIntent and, if finishOnTimeout, closes.
 */
public abstract class FendatraSplashActivity extends FendatraBaseActivity {
	private final Handler handler = new Handler();
	private final Runnable timeout = new Runnable() {
		@Override
		public void run() {
			Intent next = getNextIntent();
			// A null intent skips navigation, but the screen can still finish.
			if (next != null) {
				startActivity(next);
			}
			if (finishOnTimeout()) {
				finish();
			}
		}
	};

	public abstract void onPrepare();

	public abstract Intent getNextIntent();

	public abstract long getDelayMillis();

	public abstract boolean finishOnTimeout();

	@Override
	public void onInit(Bundle savedInstanceState) {
		onPrepare();
	}

	@Override
	public void onStart(Bundle arguments) {
		handler.postDelayed(timeout, getDelayMillis());
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(timeout);
		super.onDestroy();
	}
}
