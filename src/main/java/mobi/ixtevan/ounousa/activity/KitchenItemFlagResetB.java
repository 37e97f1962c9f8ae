/*
 * Whenever it runs, it clears the static isVisible flag of KitchenItemDetailsActivity, which is
 * shared across all of its instances.
 */
package mobi.ixtevan.ounousa.activity;

class KitchenItemFlagResetB implements Runnable {

    final KitchenItemDetailsActivity activity;

    @Override
    public void run() {
        KitchenItemDetailsActivity.isVisible = false;
    }

    KitchenItemFlagResetB(KitchenItemDetailsActivity owner) {
        super();
        activity = owner;
    }
}
