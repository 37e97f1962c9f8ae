/*
 * Request listener for the video filter list: on success it stores the filters on the
 * VideosActivity and loads the videos of the first one; onFinish shows the no-connection view.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.response.CategoryListResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class VideosLoadCallback implements RequestListener {
	
	final VideosActivity activity;
	
	VideosLoadCallback(VideosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.showLoader();
	}

	@Override
	public void onSuccess(Object arg) {
		activity.hideLoader();
		CategoryListResponse response = (CategoryListResponse) arg;
		// Filters are stored first so the share button's picker can list them.
		activity.videoFilters = response.getEntries();
		// get(0) picks the first filter, and its videos load at once; with no entries nothing loads.
		if (!activity.videoFilters.isEmpty()) activity.loadVideos(activity.videoFilters.get(0));
	}
	
	@Override
	public void onFinish() {
		// onFinish hides the loader and shows the no-connection view.
		activity.hideLoader();
		activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
	}

}
