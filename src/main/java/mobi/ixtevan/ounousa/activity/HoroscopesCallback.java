/*
 * Handles the horoscopes request. On start it shows the loader. On success it saves the horoscopes
 * to preferences, fills the list with a new adapter, scrolls to the static selectedHoroscope if
 * one is set, and hides the loader. On finish it hides the loader and shows the no-connection
 * view.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.HoroscopesAdapter;
import mobi.ixtevan.ounousa.response.HoroscopeResponse;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.RequestListener;

class HoroscopesCallback implements RequestListener {
    final HoroscopesActivity activity;

    HoroscopesCallback(HoroscopesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoader();
    }

    @Override
    public void onSuccess(Object object) {
        HoroscopeResponse response = (HoroscopeResponse) object;

        // Save details and load them into adapter
        AppPreferences.saveHoroscopeDetails(activity.context,
                response.getHoroscopes());
        activity.listView.setAdapter(new HoroscopesAdapter(activity.getLayoutInflater(),
                response.getHoroscopes(), activity.getFontProvider()));
        // Go to selected horoscope
        if (HoroscopesActivity.selectedHoroscope != -1) {
            // A selectedHoroscope of -1 means none was chosen, and then the list stays at its top.
            activity.listView.setSelection(HoroscopesActivity.selectedHoroscope);
        }
        activity.hideLoader();

    }

    @Override
    public void onFinish() {

        activity.hideLoader();
        activity.findViewById(R.id.no_connection).setVisibility(
                View.VISIBLE);

    }
}
