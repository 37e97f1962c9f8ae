/*
 * Routes a tap on an articles-list row to a details screen with the same right-push transition.
 * Kitchen details open only when the activity's categoryId is 0 and the tapped article carries a
 * kitchen category id; every other tap, including any tap in a non-zero category, opens general
 * item details.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.KitchenIds;

/**
 * Item click listener for Articles list.
 */
class ArticlesItemClickListener implements AdapterView.OnItemClickListener {
    final ArticlesListActivity activity;

    ArticlesItemClickListener(ArticlesListActivity activity) {
        this.activity = activity;
    }

    /**
     * The article is read at position - 1, so one row sits above the first article: row 1 checks
     * articles[0]. The extra sent is the adapter row id as text.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kitchen articles of category 0 open in the kitchen details page
        if (activity.categoryId == 0 && KitchenIds.containsKitchenId(activity.articles.get(position - 1).getCategoryIds())) {
            Intent intent = new Intent(activity.context, KitchenItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID", String.valueOf(id));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            Intent intent = new Intent(activity.context, ItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID", String.valueOf(id));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }
}
