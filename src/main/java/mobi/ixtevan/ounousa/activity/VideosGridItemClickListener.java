/*
 * Item click handler for the videos grid that plays a tapped video by one of two paths chosen from
 * its URL.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.ApiRequest;
import mobi.ixtevan.ounousa.util.YoutubeVideoActivity;


class VideosGridItemClickListener implements OnItemClickListener {
	
	final VideosGridCallback parent;
	
	VideosGridItemClickListener(VideosGridCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String path = ((HoroscopeData) parent.getItemAtPosition(position)).getVideoUrl();
		// A URL containing "vod-platform" is fetched first and played through VideoPlayCallback;
		// any other value is passed as a video id to YoutubeVideoActivity.
		if (path.contains("vod-platform")) {

			// The outer class name is needed because the parameter parent hides the field of the
			// same name.
			ApiRequest.fetchFeed(VideosGridItemClickListener.this.parent.activity.context, path).setListener(new VideoPlayCallback(VideosGridItemClickListener.this)).start();
		} else {
			Intent intent = new Intent(VideosGridItemClickListener.this.parent.activity, YoutubeVideoActivity.class);
			intent.putExtra("videoid", path);
			VideosGridItemClickListener.this.parent.activity.startActivity(intent);
		}
	}

}
