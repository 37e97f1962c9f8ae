/*
 * Opens a ListPickerDialog filled with the country names that NewsLetterCallback loaded, shown
 * through the activity's support fragment manager.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import com.c.a.ListPickerDialog;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

class NewsLetterSendClickListener implements View.OnClickListener {

    final NewsLetterActivity activity;

    @Override
    public void onClick(View v) {
        // Nothing opens until countries has been loaded and is non-empty.
        if (activity.countries != null && !activity.countries.isEmpty()) {
            ArrayList<String> values = new ArrayList<String>();

            // Only the value half of each pair goes into the picker, in list order.
            for (BasicNameValuePair entry : activity.countries) {
                values.add(entry.getValue());
            }

            ListPickerDialog<String> dialog = new ListPickerDialog<>(true, 1);

            dialog.setItems(values);

            dialog.show(activity.getSupportFragmentManager());
        }
    }

    NewsLetterSendClickListener(NewsLetterActivity activity) {
        super();
        this.activity = activity;
    }

}
