/*
 * Merges each page of article ids for the current category into the detail activity's articleIds.
 * It records where the current article sits in that list and marks when the last page has arrived.
 */
package mobi.ixtevan.ounousa.activity;

import mobi.ixtevan.ounousa.response.ItemListResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class KitchenItemListCallback implements RequestListener {

    final KitchenItemDetailsActivity activity;

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(Object result) {
        ItemListResponse response = (ItemListResponse) result;
        // The first page is taken as is. Later pages add only ids not already present, so a
        // repeated page adds nothing twice.
        if (activity.articleIds.size() == 0) {
            activity.articleIds = response.getIds();
        } else {
            // A page already known, as after a restart with the list, adds no id twice.
            for (String id : response.getIds()) {
                if (!activity.articleIds.contains(id)) activity.articleIds.add(id);
            }
        }

        // A page shorter than PAGE_SIZE means there are no more pages; for example, 6 ids with
        // "10" sets haveAllIds.
        if (response.getIds().size() < Integer.parseInt(activity.PAGE_SIZE)) {
            activity.haveAllIds = true;
        }

        activity.hasIdList = true;
        // pageIndex is -1 while articleId is not yet among the loaded ids.
        activity.pageIndex = activity.articleIds.indexOf(activity.articleId);
    }

    @Override
    public void onFinish() {}

    KitchenItemListCallback(KitchenItemDetailsActivity activity) {
        super();
        this.activity = activity;
    }

}
