/*
 * Paged polls list. initialize sets up the pull-to-refresh list, posts the animation of a
 * load-more footer and requests the first page, and each loadPolls call asks for 20 polls. page,
 * canLoadMore, loading and refreshing are package-private state that the callback and listeners
 * given this activity can reach. The handler drives the footer frames until onDestroy removes
 * everything posted to it.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.SlidingMenuActivity;
import mobi.ixtevan.ounousa.adapter.PromoSlideAdapter;
import mobi.ixtevan.ounousa.model.Poll;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

/**
 * The list of polls, paged as the user scrolls, with pull to refresh; a poll opens its vote screen.
 */
public class PollsActivity extends SlidingMenuActivity {
	PullToRefreshListView listView;
	View footerView;
	LayoutInflater inflater;
	PromoSlideAdapter pollsAdapter;
	ArrayList<Poll> polls = new ArrayList<Poll>();
	int page = 0;
	boolean canLoadMore = true;
	boolean loading = false;
	boolean refreshing = false;
	Handler handler;

	void loadPolls() {
		// page++ sends the current page, then advances it: the first call asks for page 0 and the
		// next for page 1. A retry goes through here as well, so it asks for the page after the
		// last one sent.
		ApiRequest.fetchPolls(context, String.valueOf(page++), "20").setListener(new PollsLoadCallback(this)).start();
	}

	@Override
	public void initialize(Bundle savedInstanceState) {
		super.initialize(savedInstanceState);
		disableMenuItem(R.id.polls, R.id.polls_text);
		((TextView) findViewById(R.id.page_title)).setText(ArabicFormatter.format(getString(R.string.polls_label)));
		listView = (PullToRefreshListView) findViewById(R.id.polls_list);
		listView.setOnRefreshListener(new PollsRefreshListener(this));
		listView.setOnItemClickListener(new PollsItemClickListener(this));
		footerView = View.inflate(context, R.layout.load_more_layout, null);
		handler = new Handler();
		// The first frame is posted after 200 ms on the same handler that onDestroy clears.
		handler.postDelayed(new FrameAnimator(this, (ImageView) footerView.findViewById(R.id.load_more_image_view),
				new int[] { R.drawable.load1, R.drawable.load2, R.drawable.load3 }, handler), 200);
		listView.addFooterView(footerView);
		inflater = getLayoutInflater();
		loadPolls();
		listView.setOnScrollListener(new PollsScrollListener(this));
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.polls;
	}

	public void retry(View view) {
		findViewById(R.id.no_connection).setVisibility(View.GONE);
		loadPolls();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The loading frames repost themselves until they are removed from their handler.
		handler.removeCallbacksAndMessages(null);
	}
}
