/*
 * Clears the static ItemDetailsActivity.sReloadPending flag, which is shared by every detail
 * screen, when run.
 */
package mobi.ixtevan.ounousa.activity;

class ItemFlagResetRunnable implements Runnable {
	final ItemDetailsActivity activity;
	ItemFlagResetRunnable(ItemDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ItemDetailsActivity.sReloadPending = false;
	}
}
