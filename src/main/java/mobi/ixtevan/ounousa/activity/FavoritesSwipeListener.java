/*
 * Reacts to swipes and taps on the favorites swipe list. Starting to open a row first closes rows
 * already open through the static favoritesList, then records that row as the activity's
 * selectedPosition. Tapping a row's front view opens its details: kitchen details when the stored
 * favorite has a kitchen category id, general item details otherwise.
 */
package mobi.ixtevan.ounousa.activity;

import android.content.Intent;

import com.fortysevendeg.swipelistview.BaseSwipeListViewListener;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.KitchenIds;

/**
 * Swipe list listener for favorites list.
 */
class FavoritesSwipeListener extends BaseSwipeListViewListener {
    /**
     * Only onStartOpen and onClickFrontView have bodies; the other callbacks are left empty.
     */
    final FavoritesActivity activity;

    FavoritesSwipeListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(int position, boolean toRight) {
    }

    @Override
    public void onDismiss(int[] reverseSortedPositions) {
    }

    @Override
    public void onClosed(int position, boolean fromRight) {
    }

    @Override
    public void onClickBackView(int position) {
    }

    /**
     * Stores the swiped position on the activity after calling favoritesList.closeOpenedItems().
     */
    @Override
    public void onStartOpen(int position, int action, boolean right) {
        // Closing first means the previously open row shuts before the new one opens;
        // selectedPosition then names the row being opened.
        FavoritesActivity.favoritesList.closeOpenedItems();
        activity.selectedPosition = position;
    }

    @Override
    public void onListChanged() {
    }

    @Override
    public void onMove(int position, float x) {
    }

    /**
     * The kitchen check reads the favorites from preferences at this position, while the id comes
     * from activity.favorites at the same position. Both lists must therefore hold the same items
     * in the same order. The id is passed as getId returns it, without conversion.
     */
    @Override
    public void onClickFrontView(int position) {
        // Open selected article details
        if (KitchenIds.containsKitchenId(AppPreferences
                .getFavorites(activity.context).get(position).getCategoryIds())) {
            Intent intent = new Intent(activity.context, KitchenItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID", activity.favorites
                    .get(position).getId());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            Intent intent = new Intent(activity.context, ItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID", activity.favorites
                    .get(position).getId());
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    @Override
    public void onStartClose(int position, boolean right) {
    }

}
