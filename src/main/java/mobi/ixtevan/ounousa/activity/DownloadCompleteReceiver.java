/*
 * Listens for download-complete broadcasts and acts only when the finished download is the one the
 * image viewer recorded in downloadId. For that download it queries the viewer's DownloadManager
 * for the status and shows a short save-success toast if it succeeded. Other downloads, and failed
 * ones, pass without any message.
 */
package mobi.ixtevan.ounousa.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final ImageViewer viewer;

    DownloadCompleteReceiver(ImageViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //check if the broadcast message is for our Enqueued download
        long referenceId = intent.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        // Broadcasts for any other download id are ignored, so no query is made for them.
        if (referenceId == viewer.downloadId) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(referenceId);
            Cursor c = viewer.downloadManager.query(query);
            // An empty cursor skips the status check, so a download with no row shows nothing.
            if (c.moveToFirst()) {
                int columnIndex = c
                        .getColumnIndex(DownloadManager.COLUMN_STATUS);
                if (DownloadManager.STATUS_SUCCESSFUL == c
                        .getInt(columnIndex)) {
                    // success toast
                    Toast.makeText(
                            viewer.context,
                            ArabicFormatter
                                    .format(viewer
                                            .getString(R.string.save_success)),
                            Toast.LENGTH_SHORT).show();
                }
            }
            // The cursor is closed whether or not a row was found.
            c.close();
        }
    }
}
