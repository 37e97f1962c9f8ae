/*
 * Drives the contact screen through a send request. It shows the loader on start; on success it
 * hides the loader, toasts a confirmation and closes the screen.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;
import android.widget.Toast;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.RequestListener;

class ContactUsCallback implements RequestListener {
    final ContactUsActivity activity;

    ContactUsCallback(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoader();
    }

    @Override
    public void onSuccess(Object response) {
        activity.hideLoader();
        Toast.makeText(activity.context,
                "لقد تم الارسال بنجاح", Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public void onFinish() {
        activity.hideLoader();
        // Reveals the no_connection view, which onSuccess leaves untouched.
        activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
    }
}
