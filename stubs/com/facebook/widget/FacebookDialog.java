// Stand-in for the Facebook SDK's share dialog: present() hands the link on in an intent of the stand-in's
// own action; the Facebook app itself is not rebuilt.
package com.facebook.widget;

import android.app.Activity;
import android.content.Intent;

public class FacebookDialog {
	public static final String ACTION = "stubs.facebook.SHARE_DIALOG";
	static final int REQUEST_CODE = 1;

	public static class ShareDialogBuilder {
		private final Activity activity;
		private final Intent intent = new Intent(ACTION);

		public ShareDialogBuilder(Activity activity) {
			this.activity = activity;
		}

		public ShareDialogBuilder setLink(String link) {
			intent.putExtra("link", link);
			return this;
		}

		public ShareDialogBuilder setPicture(String picture) {
			intent.putExtra("picture", picture);
			return this;
		}

		public ShareDialogBuilder setDescription(String description) {
			intent.putExtra("description", description);
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog(activity, intent);
		}
	}

	private final Activity activity;
	private final Intent intent;

	FacebookDialog(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	public void present() {
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
}
