// Small replacement for Android-PullToRefresh's PullToRefreshListView: a ListView whose first header is the
// pull header; pulling down at the top past the header's height asks for a refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {
	private final ListView listView;
	private final TextView header;
	private float downY = -1;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		listView = new ListView(context);
		listView.setId(android.R.id.list);
		header = new TextView(context);
		header.setPadding(0, 20, 0, 20);
		header.setGravity(android.view.Gravity.CENTER);
		header.setVisibility(View.GONE);
		FrameLayout pullHeader = new FrameLayout(context);
		pullHeader.addView(header);
		listView.addHeaderView(pullHeader, null, false);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public ListView getRefreshableView() {
		return listView;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Only the press and release are checked, with no drag tracking or animation as the real
		// library has: a press while the first row shows, then a release more than 80 dp lower
		// (over 160 px at density 2), starts the refresh.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = listView.getFirstVisiblePosition() == 0 ? event.getY() : -1;
		} else if (event.getAction() == MotionEvent.ACTION_UP && downY >= 0 && !isRefreshing()
				&& event.getY() - downY > getResources().getDisplayMetrics().density * 80) {
			setRefreshing();
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onRefreshing(boolean on) {
		header.setText(on ? "…" : "");
		header.setVisibility(on ? View.VISIBLE : View.GONE);
	}

	public void setAdapter(ListAdapter adapter) {
		listView.setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		listView.setOnScrollListener(listener);
	}

	/** Adds a header below the pull header. */
	public void addHeaderView(View view) {
		listView.addHeaderView(view);
	}

	/** Adds a footer. */
	public void addFooterView(View view) {
		listView.addFooterView(view);
	}

	/** Removes a footer. */
	public void removeFooterView(View view) {
		listView.removeFooterView(view);
	}
}
