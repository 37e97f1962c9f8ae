/*
 * Click handler for the twelve sign buttons of the horoscope selector. It maps the clicked view's
 * id to a list position from 0 to 11 and selects that row in the host activity's horoscopes_list
 * at once. It then schedules a ScrollToSelectionTask to select the row again and record it 400 ms
 * later, and dismisses the dialog.
 */
package mobi.ixtevan.ounousa.dialog;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import mobi.ixtevan.ounousa.R;

class HoroscopeClickListener implements View.OnClickListener {
    final HoroscopeSelectorDialog dialog;

    HoroscopeClickListener(HoroscopeSelectorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An id outside the twelve cases leaves position 0, so the first row is selected.
        int position = 0;
        switch (v.getId())
        {
        case R.id.aries:position = 0;break;
        case R.id.taurus:position = 1;break;
        case R.id.gemini:position = 2;break;
        case R.id.cancer:position = 3;break;
        case R.id.leo:position = 4;break;
        case R.id.virgo:position = 5;break;
        case R.id.libra:position = 6;break;
        case R.id.scorpio:position = 7;break;
        case R.id.sagittarius:position = 8;break;
        case R.id.capricorn:position = 9;break;
        case R.id.aquarius:position = 10;break;
        case R.id.pisces:position = 11;break;
        }
        ListView list = (ListView) dialog.host.findViewById(R.id.horoscopes_list);
        list.setSelection(position);

        // The Handler is bound to the thread running onClick, the UI thread, so the task runs
        // there 400 ms later and repeats the selection.
        new Handler().postDelayed(new ScrollToSelectionTask(this,position),400);
        dialog.dismiss();
    }
}
