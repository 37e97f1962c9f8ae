// Small replacement for Android-PullToRefresh's PullToRefreshBase: a layout around a refreshable view that
// tells its listener when the user asks for a refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	private OnRefreshListener<T> listener;
	private boolean refreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public abstract T getRefreshableView();

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		this.listener = listener;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	/** What a pull past the header does: shows the refresh and calls the listener. */
	public void setRefreshing() {
		refreshing = true;
		onRefreshing(true);
		if (listener != null) listener.onRefresh(this);
	}

	/** Ends the refresh. */
	public void onRefreshComplete() {
		refreshing = false;
		onRefreshing(false);
	}

	protected abstract void onRefreshing(boolean on);
}
