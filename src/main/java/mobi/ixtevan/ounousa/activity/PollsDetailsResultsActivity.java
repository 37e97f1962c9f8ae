package mobi.ixtevan.ounousa.activity;

import android.widget.AdapterView;

/**
 * A poll's results: each answer's share of the votes, the highest marked; choosing an answer votes
 * as on the poll screen.
 */
public class PollsDetailsResultsActivity extends PollsDetailsActivity {
	@Override
	boolean showResults() {
		return true;
	}

	@Override
	AdapterView.OnItemClickListener answerClickListener() {
		return new PollsDetailsResultsItemClickListener(this);
	}
}
