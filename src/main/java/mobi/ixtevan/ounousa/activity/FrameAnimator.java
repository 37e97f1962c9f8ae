/*
 * Runnable that cycles an ImageView through an array of drawable resource ids, showing the next
 * frame every 200 ms by reposting itself on the given Handler until its callbacks are removed.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Handler;
import android.widget.ImageView;

class FrameAnimator implements Runnable {
    
	final PollsActivity activity;
	
    private final ImageView imageView;
    
    private final Handler handler;
    
    int frameIndex;
    
    private final int[] frames;

    FrameAnimator(PollsActivity activity, ImageView imageView, int[] frames, Handler handler) {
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
        // Wraps after the last frame: with 4 frames the index runs 0,1,2,3,0. frames must not be
        // empty, or the first run fails.
        if (frameIndex > frames.length - 1) {
        	frameIndex = 0;
        }
        // Each run schedules the next one, so one post of this runnable starts an endless loop.
        handler.postDelayed(this, 200);
    }
}
