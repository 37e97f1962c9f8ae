/*
 * Sets the static ItemDetailsActivity.sReloadPending back to false when run; every instance sees
 * the change.
 */
package mobi.ixtevan.ounousa.activity;

class ItemFlagResetRunnable3 implements Runnable {
	final ItemDetailsActivity activity;
	ItemFlagResetRunnable3(ItemDetailsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		ItemDetailsActivity.sReloadPending = false;
	}
}
