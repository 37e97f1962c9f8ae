package mobi.ixtevan.ounousa.activity;

/**
 * A poll's results: each answer's share of the votes, the highest marked; choosing an answer votes
 * as on the poll screen.
 */
public class PollsDetailsResultsActivity extends PollsDetailsActivity {
	@Override
	boolean showResults() {
		return true;
	}
}
