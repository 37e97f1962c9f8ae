/*
 * Animates an ImageView through an array of drawable frames for the kitchen screen. It shows one
 * frame every 200 ms by reposting itself on the given Handler, with no stop condition of its own.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Handler;
import android.widget.ImageView;

class KitchenImageAnimator implements Runnable {

    final KitchenActivity activity;

    int frameIndex;
    private final ImageView imageView;
    private final int[] frames;
    private final Handler handler;

    KitchenImageAnimator(KitchenActivity owner, ImageView imageView, int[] frames,
            Handler handler) {
        super();
        activity = owner;
        this.imageView = imageView;
        this.frames = frames;
        this.handler = handler;
        frameIndex = 0;
    }

    @Override
    public void run() {
        imageView.setImageResource(frames[frameIndex]);
        frameIndex++;
        // After the last frame it returns to index 0, so 4 frames play 0, 1, 2, 3, 0.
        if (frameIndex > frames.length - 1) {
            frameIndex = 0;
        }
        handler.postDelayed(this, 200);
    }
}
