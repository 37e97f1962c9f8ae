// Stand-in for the Facebook SDK's LoginButton: a click signs in the user given in `user` (the stand-in's own
// settings) and reports it, as Facebook would after a successful login.
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.model.GraphUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginButton extends Button {
	public interface UserInfoChangedCallback {
		void onUserInfoFetched(GraphUser user);
	}

	/** The account this stand-in signs in with. */
	public static final Map<String, Object> user = new HashMap<String, Object>();
	static {
		user.put("id", "100004");
		user.put("name", "سارة أحمد");
		user.put("gender", "female");
		user.put("email", "sara@mail.example");
	}

	private UserInfoChangedCallback callback;

	public LoginButton(Context context) {
		super(context);
	}

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setReadPermissions(List<String> permissions) {
	}

	public void setUserInfoChangedCallback(UserInfoChangedCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean performClick() {
		boolean handled = super.performClick();
		if (callback != null) {
			final Map<String, Object> fields = new HashMap<String, Object>(user);
			callback.onUserInfoFetched(new GraphUser() {
				@Override
				public String getId() {
					return (String) fields.get("id");
				}

				@Override
				public String getName() {
					return (String) fields.get("name");
				}

				@Override
				public Map<String, Object> asMap() {
					return fields;
				}
			});
		}
		return handled;
	}
}
