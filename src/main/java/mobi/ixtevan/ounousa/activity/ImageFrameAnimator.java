/*
 * Each run, called through the given Handler, shows the current frame, advances the index with
 * wrap-around and posts itself again.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Handler;
import android.widget.ImageView;

/**
 * Cycles an ImageView through frame resources every 200 ms.
 */
class ImageFrameAnimator implements Runnable {
    final HomePageActivity activity;
    private final ImageView imageView;
    private final int[] frames;
    int frameIndex;
    private final Handler handler;

    ImageFrameAnimator(HomePageActivity activity, ImageView imageView, int[] frames, Handler handler) {
        this.activity = activity;
        this.imageView = imageView;
        this.frames = frames;
        this.handler = handler;
        frameIndex = 0;
    }

    @Override
    public void run() {
        // The frames array must be non-empty, because the first run indexes frames[0].
        imageView.setImageResource(frames[frameIndex]);
        frameIndex += 1;
        // The index wraps after the last frame: with 3 frames it goes 0, 1, 2, 0.
        if (frameIndex > (frames.length - 1)) {
            frameIndex = 0;
        }
        // Because every run re-posts itself, the cycle never stops on its own; only removing this
        // runnable from the handler ends it.
        handler.postDelayed(this, 200);
    }
}
