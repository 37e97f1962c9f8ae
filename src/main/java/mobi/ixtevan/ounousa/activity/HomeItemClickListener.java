package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.KitchenIds;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final HomePageActivity activity;

    HomeItemClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    /**
     * Row position maps to articles[position + 4]: two headers come first and the pager holds
     * articles 0 to 5, e.g. row 2 checks articles[6]. The id sent is
     * the adapter row id as a string, not read from the article.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (KitchenIds.containsKitchenId(activity.articles
                .get(position + 6 - 2).getCategoryIds())) {
            // Kitchen article
            Intent intent = new Intent(activity.context,
                    KitchenItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID",
                    String.valueOf(id));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            // Regular article
            Intent intent = new Intent(activity.context,
                    ItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID",
                    String.valueOf(id));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }
}
