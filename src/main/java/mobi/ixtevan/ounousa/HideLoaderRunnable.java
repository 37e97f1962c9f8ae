/*
 * Dismisses the activity's loader dialog on the UI thread, and does nothing if none was ever
 * shown.
 */
package mobi.ixtevan.ounousa;

class HideLoaderRunnable implements Runnable {
	
	final BaseActivity activity;
	
	HideLoaderRunnable(BaseActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if(this.activity.loaderDialog!=null)
			this.activity.loaderDialog.dismiss();
	}

}
