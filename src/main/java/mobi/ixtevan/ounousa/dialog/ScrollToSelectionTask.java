/*
 * Delayed step of a sign pick: it stores the chosen position in HoroscopesActivity's static
 * selectedHoroscope, then selects that row again in the host's horoscopes_list.
 */
package mobi.ixtevan.ounousa.dialog;

import android.widget.ListView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.activity.HoroscopesActivity;

class ScrollToSelectionTask implements Runnable {
    private final int position;
    final HoroscopeClickListener listener;

    ScrollToSelectionTask(HoroscopeClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        HoroscopesActivity.selectedHoroscope = position;
        // The host is reached through the dialog's host field, which stays set after the dialog is
        // dismissed.
        ListView list = (ListView) listener.dialog.host.findViewById(R.id.horoscopes_list);
        list.setSelection(position);
    }
}
