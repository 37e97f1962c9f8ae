/*
 * Reports the outcome of the newsletter registration request with a long toast and closes the
 * screen when the server reports success.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;
import android.widget.Toast;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.response.StatusResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class RegisterCallback implements RequestListener {

    final NewsLetterActivity activity;

    @Override
    public void onStart() {
        activity.showLoader();
    }

    @Override
    public void onSuccess(Object result) {
        activity.hideLoader();

        StatusResponse response = (StatusResponse) result;

        if (response.success) {
            Toast.makeText(activity.context, "لقد تم التسجيل بنجاح", Toast.LENGTH_LONG).show();
            activity.finish();
        } else if (!response.message.equals("")) {
            Toast.makeText(activity.context, response.message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity.context, "لم يتم التسجيل بنجاح. الرجاء المحاولة مجددا",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFinish() {
        activity.hideLoader();
        // onFinish shows the no-connection view regardless of whether the request succeeded.
        activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
    }

    RegisterCallback(NewsLetterActivity activity) {
        super();
        this.activity = activity;
    }

}
