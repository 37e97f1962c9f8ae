/*
 * Request listener for a vote sent from PollsDetailsActivity. It shows the loader while the vote
 * is sent; on a response it closes the screen, records the vote locally on success, shows a toast
 * for either outcome, and clicks the results button; onFinish shows the no-connection view.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;
import android.widget.Toast;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.response.StatusResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class PollsVoteCallback implements RequestListener {
	
	final PollsDetailsActivity activity;
	
	PollsVoteCallback(PollsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.showLoader();
	}

	@Override
	public void onSuccess(Object arg) {
		activity.hideLoader();
		StatusResponse response = (StatusResponse) arg;
		// finish only schedules the screen's close, so the steps below still run on it.
		activity.finish();
		
		// response.success picks the branch: the vote is counted on the poll only here, so the
		// results screen opened next includes it.
		if(response.success) {
			activity.poll.addVote(activity.selectedAnswerId);
			Toast.makeText(activity.context, "قد تم تقديم إجابتك بنجاح", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(activity.context, "لقد صوت من قبل", Toast.LENGTH_LONG).show();
		}
		
		// Clicking the results button reuses its listener to open the results screen with the
		// updated poll.
		activity.findViewById(R.id.results).performClick();
		
	}
	
	@Override
	public void onFinish() {
		activity.hideLoader();
		// onFinish hides the loader and shows the no-connection view.
		activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
	}

}
