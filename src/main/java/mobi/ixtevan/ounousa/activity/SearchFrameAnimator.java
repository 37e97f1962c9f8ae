/*
 * Runnable for SearchActivity that cycles an ImageView through drawable frames, showing each for
 * 200 ms and reposting itself on the Handler.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Handler;
import android.widget.ImageView;

class SearchFrameAnimator implements Runnable {
	
	final SearchActivity activity;
	
	private final ImageView imageView;
    
    private final Handler handler;
    
    int frameIndex;
    
    private final int[] frames;
 
    SearchFrameAnimator(SearchActivity activity, ImageView imageView, int[] frames, Handler handler) {
    	this.activity = activity;
        this.imageView = imageView;
        this.frames = frames;
        this.handler = handler;
        this.frameIndex = 0;
    }
 
    @Override
    public void run() {
        imageView.setImageResource(frames[frameIndex]); // change the image
        frameIndex++;
        // Index wraps to 0 after the last frame; an empty frames array fails on the first run.
        if (frameIndex > frames.length - 1) {
        	frameIndex = 0;
        }
        // Each run queues the next, so the loop continues until the Handler's callbacks are
        // removed.
        handler.postDelayed(this, 200);
    }
}
