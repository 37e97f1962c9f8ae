package mobi.ixtevan.ounousa.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anupcowkur.wheelmenu.WheelMenu;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

/**
 * Registered through setWheelChangeListener. It refreshes the shown category and schedules a
 * kitchen switch when the slot changes.
 */
class KitchenWheelListener implements WheelMenu.WheelChangeListener {
    private final View rootView;
    final KitchenCategoryDialog dialog;

    KitchenWheelListener(KitchenCategoryDialog dialog, View rootView) {
        this.dialog = dialog;
        this.rootView = rootView;
    }

    /**
     * The arrays are obtained again because onCreateView recycled its copies, and recycled once read.
     */
    @Override
    public void onSelectionChange(int index) {
        dialog.selectedIcons =  dialog.getResources().obtainTypedArray(R.array.wheel_icons);
        dialog.wheelTexts = dialog.getResources().obtainTypedArray(R.array.wheel_texts);
        // Same slot formula as in onCreateView: (position + offset) % 5, with 0 shown as 5.
        int slot = (dialog.wheelMenu.getSelectedPosition() + dialog.categoryOffset)%5;
        if (slot == 0) slot = 5;
        ((ImageView) rootView.findViewById(R.id.selected_item_icon)).setImageResource(
                dialog.selectedIcons.getResourceId(slot - 1, -1));
        ((TextView) rootView.findViewById(R.id.selected_item_text)).setText(
                ArabicFormatter.format(
                        dialog.getString(dialog.wheelTexts.getResourceId(
                                slot - 1, -1))));
        ((TextView) dialog.host.findViewById(R.id.kitchen_title)).setText(
                ArabicFormatter.format(
                        dialog.getString(dialog.wheelTexts.getResourceId(
                                slot - 1, -1))));
        dialog.selectedIcons.recycle();
        dialog.wheelTexts.recycle();

        // map the stored kitchen id to its wheel slot
        int kitchenId = Integer.parseInt(AppPreferences.getKitchenId(dialog.host));
        // Maps 38→1, 36→2, 39→3, 40→4, 43→5. Any other id keeps its raw value.
        switch (kitchenId)
        {
            case 36:kitchenId = 2;break;
            case 38:kitchenId = 1;break;
            case 39:kitchenId = 3;break;
            case 40:kitchenId = 4;break;
            case 43:kitchenId = 5;break;
        }
        // Each turn cancels the run that the turn before scheduled, so rapid turns collapse into one
        // run, 400 ms after the last. Example: stored 39 maps to 3, and index 1 with offset 2 also
        // gives 3, so nothing is scheduled.
        dialog.handler.removeCallbacks(dialog.applyTask);
        if (kitchenId != index+dialog.categoryOffset)
        {
            dialog.pendingIndex = slot;
            dialog.handler.postDelayed(dialog.applyTask, 400);
        }
    }
}
