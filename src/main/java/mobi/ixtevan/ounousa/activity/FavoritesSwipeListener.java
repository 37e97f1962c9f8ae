package mobi.ixtevan.ounousa.activity;

import android.content.Intent;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.KitchenIds;

/**
 * Swipe list listener for favorites list.
 */
class FavoritesSwipeListener extends com.fortysevendeg.swipelistview.a_2 {
    /**
     * Only a(int, int, boolean) and a(int) have bodies; the other callbacks are left empty.
     */
    final FavoritesActivity activity;

    FavoritesSwipeListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, boolean selected) {
    }

    @Override
    public void a(int[] reverseSortedPositions) {
    }

    @Override
    public void b(int position, boolean toRight) {
    }

    @Override
    public void b(int position) {
    }

    /**
     * Stores the swiped position on the activity after calling favoritesList.g().
     */
    @Override
    public void a(int position, int toRight, boolean animationaBack) {
        FavoritesActivity.favoritesList.g();
        activity.selectedPosition = position;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int position, float x) {
    }

    /**
     * The kitchen check reads AppPreferences.getFavorites while the id comes from
     * activity.favorites. Both lists must share the same order, or the position picks different
     * articles.
     */
    @Override
    public void a(int position) {
        // Open selected article details
        if (KitchenIds.containsKitchenId(((HoroscopeData) AppPreferences
                .getFavorites(activity.context).get(position)).getTags())) {
            Intent intent = new Intent(activity.context, KitchenItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID", activity.favorites
                    .get(position).getDateRange());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            Intent intent = new Intent(activity.context, ItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID", activity.favorites
                    .get(position).getDateRange());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    @Override
    public void c(int position, boolean toRight) {
    }

}
