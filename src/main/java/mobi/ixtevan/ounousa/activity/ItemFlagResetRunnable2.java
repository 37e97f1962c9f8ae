/*
 * When run, resets the static ItemDetailsActivity.sReloadPending flag, which is shared across all
 * detail activity instances.
 */
package mobi.ixtevan.ounousa.activity;

class ItemFlagResetRunnable2 implements Runnable {
	final ItemDetailsActivity activity;
	ItemFlagResetRunnable2(ItemDetailsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		ItemDetailsActivity.sReloadPending = false;
	}
}
