/*
 * Opens the detail screen for a tapped article in the kitchen list. The stored kitchen id decides
 * which of two detail activities opens. Both branches pass the row id as a string extra and use
 * the same slide-in transition.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.AppPreferences;

class ArticleItemClickListener implements AdapterView.OnItemClickListener {

    final KitchenActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only kitchen id "43" goes to ItemDetailsActivity. Any other id, for example "12", goes
        // to KitchenItemDetailsActivity.
        if (AppPreferences.getKitchenId(activity.context).equals("43")) {
            Intent intent = new Intent(activity.context, ItemDetailsActivity.class);
            // The adapter's row id is sent as text, so id 512 becomes the ARTICLE_ID extra "512".
            intent.putExtra("ARTICLE_ID", String.valueOf(id));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            Intent intent = new Intent(activity.context, KitchenItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID", String.valueOf(id));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    ArticleItemClickListener(KitchenActivity owner) {
        super();
        activity = owner;
    }

}
