/*
 * Handles taps on an image page of the detail pager. A video item, with sign "14" and money set,
 * plays money in YoutubeVideoActivity. Otherwise the image viewer opens at goodMatches.size() -
 * position - 1, the list index of the image on that page.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;

import mobi.ixtevan.ounousa.util.YoutubeVideoActivity;

class PagerVideoClickListener implements View.OnClickListener {
	final ItemPagerAdapter adapter;
	private final int position;

	PagerVideoClickListener(ItemPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.activity.articleData.sign.equals("14") && adapter.activity.articleData.money != null) {
			Intent intent = new Intent(adapter.activity, YoutubeVideoActivity.class);
			intent.putExtra("videoid", adapter.activity.articleData.money);
			adapter.activity.startActivity(intent);
		} else {
			adapter.activity.openImageViewer(adapter.activity.articleData.goodMatches.size() - position - 1);
		}

	}

}
