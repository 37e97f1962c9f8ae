/*
 * Closes the horoscope selector on any click; HoroscopeSelectorDialog attaches it to the backdrop
 * view horoscope_selector_bg.
 */
package mobi.ixtevan.ounousa.dialog;

import android.view.View;

class HoroscopeDismissListener implements View.OnClickListener {
    final HoroscopeSelectorDialog dialog;

    HoroscopeDismissListener(HoroscopeSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
