package mobi.ixtevan.ounousa.dialog;

import android.view.View;

/**
 * Closes the kitchen category dialog on any click; KitchenCategoryDialog attaches it to the centre
 * view selected_item.
 */
class KitchenDismissListener implements View.OnClickListener {
    final KitchenCategoryDialog dialog;

    KitchenDismissListener(KitchenCategoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
