/*
 * Loads the country list for the newsletter form into the activity's countries field.
 * NewsLetterSendClickListener reads that list later to fill its picker.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.response.IdTitleListResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class NewsLetterCallback implements RequestListener {

    final NewsLetterActivity activity;

    @Override
    public void onStart() {
        activity.showLoader();
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoader();
        IdTitleListResponse response = (IdTitleListResponse) result;
        activity.countries = response.getEntries();
    }

    @Override
    public void onFinish() {
        // The no-connection view is shown whenever onFinish runs, without checking whether
        // countries were loaded.
        activity.hideLoader();
        activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
    }

    NewsLetterCallback(NewsLetterActivity activity) {
        super();
        this.activity = activity;
    }

}
