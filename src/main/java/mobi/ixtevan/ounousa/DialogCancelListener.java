/*
 * Turns cancelling the loader dialog, which ShowLoaderRunnable allows only by the back key, into a
 * back press on the owning activity.
 */
package mobi.ixtevan.ounousa;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener{
	
	final ShowLoaderRunnable runnable;
	
	DialogCancelListener(ShowLoaderRunnable runnable){
		this.runnable = runnable;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		runnable.activity.onBackPressed();
	}

}
