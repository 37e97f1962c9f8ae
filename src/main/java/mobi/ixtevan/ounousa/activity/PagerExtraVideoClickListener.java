/*
 * Opens YoutubeVideoActivity for a pager page past the images, passing the notes entry as
 * "videoid". It uses ItemPagerAdapter's reversed index: with 3 images and 2 notes, position 4
 * gives notes index 0.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;

import mobi.ixtevan.ounousa.util.YoutubeVideoActivity;

class PagerExtraVideoClickListener implements View.OnClickListener {
	final ItemPagerAdapter adapter;
	private final int position;

	PagerExtraVideoClickListener(ItemPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
			Intent intent = new Intent(adapter.activity, YoutubeVideoActivity.class);
			intent.putExtra("videoid", adapter.activity.articleData.notes.get(adapter.activity.articleData.notes.size() - position - 1 + adapter.activity.articleData.goodMatches.size()));
			adapter.activity.startActivity(intent); 
	}
}
