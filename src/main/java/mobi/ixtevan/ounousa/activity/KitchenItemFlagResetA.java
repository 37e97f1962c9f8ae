/*
 * A Runnable that sets the static KitchenItemDetailsActivity.isVisible flag, shared by every
 * instance, to false whenever it runs.
 */
package mobi.ixtevan.ounousa.activity;

class KitchenItemFlagResetA implements Runnable {

    final KitchenItemDetailsActivity activity;

    @Override
    public void run() {
        KitchenItemDetailsActivity.isVisible = false;
    }

    KitchenItemFlagResetA(KitchenItemDetailsActivity owner) {
        super();
        activity = owner;
    }
}
