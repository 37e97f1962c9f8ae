/*
 * Forwards a click from another view to the activity's loginButton by calling performClick on it,
 * so that button's own click handling runs.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

class LoginButtonClickListener implements android.view.View.OnClickListener {

    final LoginActivity activity;

    @Override
    public void onClick(View v) {
        activity.loginButton.performClick();
    }

    LoginButtonClickListener(LoginActivity activity) {
        super();
        this.activity = activity;
    }

}
