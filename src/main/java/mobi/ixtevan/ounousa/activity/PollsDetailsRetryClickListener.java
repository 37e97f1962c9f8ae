/*
 * Click handler that sends the poll vote again by calling submitVote on PollsDetailsActivity.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PollsDetailsRetryClickListener implements OnClickListener {
	
	final PollsDetailsActivity activity;
	
	PollsDetailsRetryClickListener(PollsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitVote();
	}

}
