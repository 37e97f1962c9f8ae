/*
 * Closes the kitchen category dialog on any click; KitchenCategoryDialog attaches it to the
 * backdrop view kitchen_selector_bg.
 */
package mobi.ixtevan.ounousa.dialog;

import android.view.View;

class KitchenBackgroundListener implements View.OnClickListener {
    final KitchenCategoryDialog dialog;

    KitchenBackgroundListener(KitchenCategoryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
