package mobi.ixtevan.ounousa.activity;

import android.view.View;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

class NewsLetterSendClickListener implements View.OnClickListener {

    final NewsLetterActivity activity;

    @Override
    public void onClick(View v) {
        // Nothing happens until countries have loaded with at least one entry. The country values
        // are passed on in list order.
        if (activity.countries != null && !activity.countries.isEmpty()) {
            ArrayList<String> values = new ArrayList<String>();

            for (BasicNameValuePair entry : activity.countries) {
                values.add(entry.getValue());
            }

            com.c.a.h dialog = new com.c.a.h<>(true, 1);

            dialog.a(values);

            dialog.a(activity.getSupportFragmentManager());
        }
    }

    NewsLetterSendClickListener(NewsLetterActivity activity) {
        super();
        this.activity = activity;
    }

}
