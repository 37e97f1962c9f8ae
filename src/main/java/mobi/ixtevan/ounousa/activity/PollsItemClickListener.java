/*
 * Item click handler for the poll list that opens PollsDetailsActivity for the tapped poll.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.model.Poll;

class PollsItemClickListener implements OnItemClickListener {
	
	final PollsActivity activity;
	
	PollsItemClickListener(PollsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.context, PollsDetailsActivity.class);
		// getItemAtPosition is used instead of indexing activity.polls, so the item comes from the
		// list's own adapter.
		intent.putExtra("poll", (Poll) parent.getItemAtPosition(position));
		activity.startActivity(intent);
		// The slide-in animation is set after startActivity so it applies to this transition.
		activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

}
