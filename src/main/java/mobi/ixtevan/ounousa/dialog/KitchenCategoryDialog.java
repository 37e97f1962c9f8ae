/*
 * Titleless dialog with a five-slot wheel menu for choosing a kitchen category. onCreate keeps the
 * host activity and creates the Handler and the KitchenApplyTask that the wheel listener
 * schedules. onCreateView reads the stored kitchen id, picks the matching wheel image and offset,
 * shows the icon and label of the current slot, and passes rotation events to
 * KitchenWheelListener. The package-visible fields are shared state that KitchenWheelListener and
 * KitchenApplyTask read and write.
 */
package mobi.ixtevan.ounousa.dialog;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anupcowkur.wheelmenu.WheelMenu;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.ArabicFormatter;

public class KitchenCategoryDialog extends DialogFragment
{
    WheelMenu wheelMenu;
    TypedArray wheelIcons;
    TypedArray selectedIcons;
    TypedArray wheelTexts;
    FragmentActivity host;
    Handler handler;
    Runnable applyTask;
    /**
     * Slot from 1 to 5 chosen on the wheel. KitchenWheelListener writes it just before scheduling
     * applyTask, and KitchenApplyTask turns it back into a kitchen id.
     */
    int pendingIndex;
    /**
     * Rotation of the wheel image against slot numbering: 0, 1, 2, 3 and 4 for stored ids 38, 36,
     * 39, 40 and 43.
     */
    int categoryOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        categoryOffset = 0;
        host = getActivity();
        setStyle(STYLE_NO_TITLE,
                R.style.kitchen_categories_dialog);

        // Created on the UI thread so postDelayed runs applyTask there. Keeping one applyTask
        // instance lets removeCallbacks cancel a run that is still pending.
        handler = new Handler();
        applyTask = new KitchenApplyTask(this);
    }

    @Override
    public android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState)
    {
        View dialogView = getLayoutInflater(
                savedInstanceState).inflate(
                R.layout.kitchen_category_selector,
                null);

        dialogView.findViewById(R.id.selected_item).setOnClickListener(
                new KitchenDismissListener(this));
        dialogView.findViewById(R.id.kitchen_selector_bg).setOnClickListener(
                new KitchenBackgroundListener(this));

        wheelMenu = (WheelMenu) dialogView.findViewById(R.id.wheel_menu);

        wheelIcons = getResources().obtainTypedArray(R.array.wheel_icons);
        // Both icon arrays come from wheel_icons, so the centre icon uses the same drawables as
        // the wheel.
        selectedIcons = getResources().obtainTypedArray(R.array.wheel_icons);
        wheelTexts = getResources().obtainTypedArray(R.array.wheel_texts);

        wheelMenu.setDivCount(5);
        // parseInt throws NumberFormatException if the stored id is not numeric. An id outside the
        // five cases keeps offset 0 and the layout's default wheel image.
        int kitchenId = Integer.parseInt(AppPreferences.getKitchenId(host));
        switch (kitchenId)
        {
            case 36:
                wheelMenu.setWheelImage(R.drawable.circle2);
                categoryOffset = 1;
                break;
            case 38:
                wheelMenu.setWheelImage(R.drawable.circle1);
                categoryOffset = 0;
                break;
            case 39:
                wheelMenu.setWheelImage(R.drawable.circle3);
                categoryOffset = 2;
                break;
            case 40:
                wheelMenu.setWheelImage(R.drawable.circle4);
                categoryOffset = 3;
                break;
            case 43:
                wheelMenu.setWheelImage(R.drawable.circle5);
                categoryOffset = 4;
                break;
        }
        // Example: stored 39 gives offset 2; if getSelectedPosition returns 3, (3+2)%5 is 0, which
        // becomes slot 5 and array index 4. The mapping keeps slots in 1 to 5 and indices in 0 to
        // 4.
        int selectedIndex = (wheelMenu.getSelectedPosition()+categoryOffset)%5;
        if (selectedIndex == 0) selectedIndex = 5;
        ((ImageView) dialogView.findViewById(R.id.selected_item_icon)).setImageResource(
                selectedIcons.getResourceId(selectedIndex - 1, -1));
        ((TextView) dialogView.findViewById(R.id.selected_item_text)).setText(
                ArabicFormatter.format(
                getString(wheelTexts.getResourceId(
                selectedIndex - 1, -1))));

        // bind menu item selection listener
        wheelMenu.setWheelChangeListener(new KitchenWheelListener(this, dialogView));

        // The arrays are recycled here. KitchenWheelListener obtains fresh ones on every change.
        wheelIcons.recycle();
        selectedIcons.recycle();
        wheelTexts.recycle();

        return dialogView;
    }
}
