/*
 * Receives broadcasts for the image viewer; onReceive takes no action on them.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ImageDownloadReceiver extends BroadcastReceiver {
    final ImageViewer viewer;

    ImageDownloadReceiver(ImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
