/*
 * Takes the Facebook user fetched by the login button, maps its profile fields to the values the
 * API expects and sends them to the server. LoginCallback handles the response.
 */
package mobi.ixtevan.ounousa.activity;

import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;

import mobi.ixtevan.ounousa.util.ApiRequest;

class LoginUserInfoCallback implements LoginButton.UserInfoChangedCallback {

    final LoginActivity activity;

    @Override
    public void onUserInfoFetched(GraphUser user) {
        // A null user sends no request.
        if (user != null) {
            String email = (String) user.asMap().get("email");

            // Gender defaults to "0", so "male", a missing value and any other value all send "0".
            // Only "female" sends "1".
            String gender = "0";

            if (user.asMap().get("gender") != null
                    && user.asMap().get("gender").toString().equals("male")) {
                gender = "0";
            } else if (user.asMap().get("gender") != null
                    && user.asMap().get("gender").toString().equals("female")) {
                gender = "1";
            }

            String userId = user.getId();
            String fullName = user.getName();

            if (user != null) {
                ApiRequest.fetchUserInformation(activity.context, userId, fullName, gender, email)
                        .setListener(new LoginCallback(this)).start();
            }
        }
    }

    LoginUserInfoCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

}
