/*
 * Skips login: closes the login screen and, unless it was opened from settings, continues to the
 * home page. The logged-in flag is not set.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;

class LoginSkipClickListener implements View.OnClickListener {

    final LoginActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
        if (!activity.isFromSettings)
            activity.startActivity(new Intent(activity.context, HomePageActivity.class));
    }

    LoginSkipClickListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

}
