/*
 * Item click handler for a poll's answer list that votes for the tapped answer.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class PollsDetailsItemClickListener implements OnItemClickListener {
	
	final PollsDetailsActivity activity;
	
	PollsDetailsItemClickListener(PollsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position indexes poll.answers, so the list rows must follow the order of the
		// answers.
		activity.selectOptionAndVote(activity.poll.answers.get(position).answerId);
	}

}
