/*
 * Calls the activity's submitRegistration whenever the attached view is clicked; it holds no state
 * beyond the activity reference.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

class NewsLetterRefreshClickListener implements View.OnClickListener {

    final NewsLetterActivity activity;

    @Override
    public void onClick(View v) {
        activity.submitRegistration();
    }

    NewsLetterRefreshClickListener(NewsLetterActivity activity) {
        super();
        this.activity = activity;
    }

}
