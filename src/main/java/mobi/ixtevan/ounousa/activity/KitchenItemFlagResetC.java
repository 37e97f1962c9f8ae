/*
 * A Runnable that resets the class-wide KitchenItemDetailsActivity.isVisible flag to false each
 * time it runs, whatever its owner.
 */
package mobi.ixtevan.ounousa.activity;

class KitchenItemFlagResetC implements Runnable {

    final KitchenItemDetailsActivity activity;

    @Override
    public void run() {
        KitchenItemDetailsActivity.isVisible = false;
    }

    KitchenItemFlagResetC(KitchenItemDetailsActivity owner) {
        super();
        activity = owner;
    }
}
