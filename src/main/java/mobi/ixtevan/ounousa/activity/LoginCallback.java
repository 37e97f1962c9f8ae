/*
 * Handles the server call that registers the Facebook user. It shows the loader while the call
 * runs, marks the user logged in on success and closes the login screen.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;

import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.RequestListener;

class LoginCallback implements RequestListener {

    final LoginUserInfoCallback owner;

    @Override
    public void onStart() {
        owner.activity.showLoader();
    }

    @Override
    public void onSuccess(Object o) {
        AppPreferences.setLoggedIn(owner.activity.context, true);
        owner.activity.finish();
        // The home page opens only when login was not started from settings; otherwise finishing
        // returns to the previous screen.
        if (!owner.activity.isFromSettings)
            owner.activity.startActivity(new Intent(owner.activity.context, HomePageActivity.class));
    }

    @Override
    public void onFinish() {
        owner.activity.hideLoader();
    }

    LoginCallback(LoginUserInfoCallback owner) {
        super();
        this.owner = owner;
    }

}
