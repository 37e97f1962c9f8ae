package mobi.ixtevan.ounousa.dialog;

import android.content.Intent;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.activity.KitchenActivity;
import mobi.ixtevan.ounousa.util.AppPreferences;

class KitchenApplyTask implements Runnable {
    final KitchenCategoryDialog dialog;

    KitchenApplyTask(KitchenCategoryDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Slots 1 to 5 map to ids 38, 36, 39, 40, 43, the inverse of KitchenWheelListener's table. Any
     * other value leaves the stored id as it was.
     */
    @Override
    public void run()
    {
        // store the kitchen id that belongs to the chosen wheel slot
        switch (dialog.pendingIndex) {
            case 1:AppPreferences.setKitchenId(dialog.host, "38");break;
            case 2:AppPreferences.setKitchenId(dialog.host, "36");break;
            case 3:AppPreferences.setKitchenId(dialog.host, "39");break;
            case 4:AppPreferences.setKitchenId(dialog.host, "40");break;
            case 5:AppPreferences.setKitchenId(dialog.host, "43");break;
        }

        // The id is stored before the relaunch. overridePendingTransition follows startActivity
        // and finish so their transition uses these animations.
        Intent launchIntent = new Intent(dialog.host, KitchenActivity.class);
        dialog.host.startActivity(launchIntent);
        dialog.host.finish();
        dialog.host.overridePendingTransition(R.anim.appear, R.anim.disappear);

        // The user may have closed the dialog already, by the centre or the backdrop.
        if (dialog.isAdded()) dialog.dismiss();
    }
}
