/*
 * Forwards a click on the send control to the contact activity's sendMessage.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

class ContactSendClickListener implements View.OnClickListener {
    final ContactUsActivity activity;

    ContactSendClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendMessage();
    }
}
