/*
 * Makes the tapped poll answer the only highlighted one and redraws the grid.
 */
package mobi.ixtevan.ounousa.adapter;

import android.view.View;

class PollClickListener implements View.OnClickListener {
	final PollGridAdapter adapter;
	private final int position;

	PollClickListener(PollGridAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		for(int i =0; i< adapter.items.size(); i++)adapter.items.get(i).highlighted=false;
		// The loop has just cleared this entry, so it always becomes true, and a repeated tap
		// keeps it selected.
		adapter.items.get(position).highlighted=!adapter.items.get(position).highlighted;
		adapter.notifyDataSetChanged();
	}
}
