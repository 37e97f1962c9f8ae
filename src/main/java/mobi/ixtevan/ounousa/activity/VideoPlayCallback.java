/*
 * Request listener for playing a video from the videos grid. It shows the loader on the
 * VideosActivity, reached through the grid click listener and grid callback, and on success takes
 * an AdConfigResponse, sends an analytics screen view naming the chosen video URL and starts
 * VideoAdActivity with that URL and the ad tag. onFinish shows the no-connection view.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.AdConfigResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

import videoplayerapp.VideoAdActivity;

class VideoPlayCallback implements RequestListener {
	
	/**
	 * Gives access to VideosActivity through the chain listener, grid callback, activity.
	 */
	final VideosGridItemClickListener parent;
	
	VideoPlayCallback(VideosGridItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onStart() {
		parent.parent.activity.showLoader();
	}

	@Override
	public void onSuccess(Object arg) {
		parent.parent.activity.hideLoader();
		AdConfigResponse adConfRes = (AdConfigResponse) arg;
		
		// A tracker is created on each success; the hit is sent only when one is returned.
		Tracker mTracker = GoogleAnalytics.getInstance(parent.parent.activity.context).newTracker("UA-XXXXXXXX-X");
		if(mTracker != null) {
			mTracker.setScreenName("video play " + parent.parent.activity.pickVideoUrl(adConfRes));
			mTracker.send(new HitBuilders.AppViewBuilder().build());
			
		}
		
		// pickVideoUrl is called again here, so the URL played matches the one tracked only if it
		// returns the same value for the same response.
		VideoAdActivity.startVideo(parent.parent.activity, parent.parent.activity.pickVideoUrl(adConfRes), adConfRes.adTag, false);
	}

	@Override
	public void onFinish() {
		parent.parent.activity.hideLoader();
		// onFinish hides the loader and shows the no-connection view.
		parent.parent.activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
	}

}
