/*
 * Global-layout callback that gives each of the twelve sign views whose ids end in 1 a solid pink
 * background read from the dialog's resources. HoroscopeSelectorDialog registers it on the aries
 * button's view tree observer and passes the inflated dialog root as rootView, and every lookup
 * goes through rootView. While it is registered, it runs on each layout pass of that tree and
 * creates twelve new drawables each time.
 */
package mobi.ixtevan.ounousa.dialog;

import android.view.View;
import android.view.ViewTreeObserver;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.SolidColorDrawable;

class HoroscopeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HoroscopeSelectorDialog dialog;
    private final View rootView;

    HoroscopeLayoutListener(HoroscopeSelectorDialog dialog, View rootView) {
        this.dialog = dialog;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout()
    {
        // The ids are looked up in the dialog layout, not in the host activity, so each must exist
        // in horoscope_selector or findViewById returns null and this throws. getResources needs
        // the fragment to be attached.
        rootView.findViewById(R.id.aries1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.taurus1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.gemini1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.cancer1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.leo1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.virgo1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.libra1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.scorpio1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.sagittarius1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.capricorn1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.aquarius1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
        rootView.findViewById(R.id.pisces1).setBackground(new SolidColorDrawable(dialog.getResources().getColor(R.color.pink)));
    }
}
