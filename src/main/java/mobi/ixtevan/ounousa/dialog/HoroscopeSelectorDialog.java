/*
 * Titleless DialogFragment that offers the twelve signs. onCreate sets the style and keeps the
 * host activity, which the click listener and ScrollToSelectionTask later use to reach the
 * horoscopes list. onCreateView inflates horoscope_selector, makes the backdrop dismiss the
 * dialog, sends every sign button to one shared HoroscopeClickListener, and registers
 * HoroscopeLayoutListener to colour the sign backgrounds.
 */
package mobi.ixtevan.ounousa.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.ixtevan.ounousa.R;

public class HoroscopeSelectorDialog extends DialogFragment
{
    /**
     * One listener instance serves all twelve buttons and tells them apart by view id.
     */
    private View.OnClickListener optionClickListener = new HoroscopeClickListener(this);
    /**
     * Set in onCreate and read by the listeners, including after dismissal, so it must be the
     * activity that holds horoscopes_list.
     */
    FragmentActivity host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.horoscopes_dialog);
        host = getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        // The supplied inflater and container are ignored. With a null parent, the root's layout_
        // attributes from the XML are not applied.
        View dialogView = getLayoutInflater(
                savedInstanceState).inflate(
                R.layout.horoscope_selector,
                null);

        dialogView.findViewById(R.id.horoscope_selector_bg).setOnClickListener(
                new HoroscopeDismissListener(this));
        dialogView.findViewById(R.id.aries).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.taurus).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.gemini).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.cancer).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.leo).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.virgo).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.libra).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.scorpio).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.sagittarius).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.capricorn).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.aquarius).setOnClickListener(optionClickListener);
        dialogView.findViewById(R.id.pisces).setOnClickListener(optionClickListener);

        // Registering on aries observes the whole dialog view tree once it is attached.
        dialogView.findViewById(R.id.aries).getViewTreeObserver()
                .addOnGlobalLayoutListener(new HoroscopeLayoutListener(this, dialogView));

        return dialogView;
    }
}
