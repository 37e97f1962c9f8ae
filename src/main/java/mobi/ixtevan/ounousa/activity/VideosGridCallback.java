/*
 * Request listener that fills the videos grid of a VideosActivity: on success it stores the items
 * as the activity's videos, builds a VideoGridAdapter sized by the screen width and sets the click
 * listener that plays a tapped video.
 */
package mobi.ixtevan.ounousa.activity;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.VideoGridAdapter;
import mobi.ixtevan.ounousa.response.ItemListResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class VideosGridCallback implements RequestListener {
	
	final VideosActivity activity;
	
	VideosGridCallback(VideosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.showLoader();
	}

	@Override
	public void onSuccess(Object arg) {
		activity.hideLoader();
        ItemListResponse response = (ItemListResponse) arg;
		activity.videos = response.getItems();
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		
		// The screen width in pixels is read so the adapter can size grid cells.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		int width = displaymetrics.widthPixels;

        // 0 is passed as the adapter's fourth argument.
        grid.setAdapter(new VideoGridAdapter(activity.context, activity.getLayoutInflater(), activity.videos, 0, activity.getFontProvider(), width));
        // The click listener holds this callback to reach the activity when a video is tapped.
        grid.setOnItemClickListener(new VideosGridItemClickListener(this));

	}

	@Override
	public void onFinish() {
		activity.hideLoader();
		activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
	}

}
