/*
 * Poll screen. initialize reads the Poll from the intent, shows its question and fills the answers
 * grid through PollGridAdapter, sized by the screen width. Two hooks, showResults and
 * answerClickListener, let a subclass reuse the screen for results. selectOptionAndVote stores the
 * chosen id before submitVote posts it with the device id, so submitVote can be called again for
 * the same answer.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import mobi.ixtevan.ounousa.BaseActivity;
import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.PollGridAdapter;
import mobi.ixtevan.ounousa.model.Poll;
import mobi.ixtevan.ounousa.util.ApiRequest;

/**
 * One poll: its question and the grid of answers; choosing an answer votes for it.
 */
public class PollsDetailsActivity extends BaseActivity {
	Poll poll;
	String selectedAnswerId;

	@Override
	public void initialize(Bundle savedInstanceState) {
		// getSerializableExtra returns null when the intent has no poll extra, and the next line
		// dereferences poll.
		poll = (Poll) getIntent().getSerializableExtra("poll");
		((TextView) findViewById(R.id.question)).setText(poll.question);
		GridView answers = (GridView) findViewById(R.id.answers);
		answers.setAdapter(new PollGridAdapter(context, getLayoutInflater(), poll.answers, getFontProvider(),
				getResources().getDisplayMetrics().widthPixels, showResults()));
		answers.setOnItemClickListener(answerClickListener());
		findViewById(R.id.results).setOnClickListener(new PollsDetailsResultsClickListener(this));
		findViewById(R.id.no_connection).setOnClickListener(new PollsDetailsRetryClickListener(this));
	}

	boolean showResults() {
		return false;
	}

	AdapterView.OnItemClickListener answerClickListener() {
		return new PollsDetailsItemClickListener(this);
	}

	void selectOptionAndVote(String answerId) {
		selectedAnswerId = answerId;
		submitVote();
	}

	void submitVote() {
		// The offline notice is hidden before each attempt.
		findViewById(R.id.no_connection).setVisibility(android.view.View.GONE);
		ApiRequest.submitVote(context, poll.pollId, selectedAnswerId).setListener(new PollsVoteCallback(this)).start();
	}

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.polls_details;
	}
}
