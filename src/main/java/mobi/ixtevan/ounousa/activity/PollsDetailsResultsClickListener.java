/*
 * Click handler that opens the results screen of the poll shown in PollsDetailsActivity.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class PollsDetailsResultsClickListener implements OnClickListener {
	
	final PollsDetailsActivity activity;
	
	PollsDetailsResultsClickListener(PollsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, PollsDetailsResultsActivity.class);
		// The whole poll object goes in the intent under "poll", so the results screen gets its
		// answers and votes.
		intent.putExtra("poll", activity.poll);
		activity.startActivity(intent);
	}

}
