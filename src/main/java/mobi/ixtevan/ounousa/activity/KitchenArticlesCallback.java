/*
 * Takes the results of paged article requests for the kitchen list and writes them into the
 * activity's shared state: items, adapter, the isLoading, isEnd and isFirstLoad flags, and the
 * list's refresh state. onStart marks a request in flight. onSuccess either replaces the list or
 * appends a page. onFinish shows the no-connection view and resets the page counter when no items
 * are held.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.SlideshowAdapter;
import mobi.ixtevan.ounousa.response.ItemListResponse;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.RequestListener;

class KitchenArticlesCallback implements RequestListener {

    final KitchenActivity activity;

    @Override
    public void onStart() {
        activity.isLoading = true;
        // The full-screen loader appears only while the list is empty; later pages load under the
        // existing rows.
        if (activity.items.size() == 0)
            activity.showLoader();
    }

    @Override
    public void onSuccess(Object result) {
        activity.isLoading = false;

        ItemListResponse response = (ItemListResponse) result;

        // The response replaces the list when nothing is loaded yet or when isEnd is set;
        // otherwise it is appended.
        if (activity.items.size() == 0 || activity.isEnd) {
            activity.items = response.getItems();

            // A new adapter is built on each replace. The stored kitchen id is parsed as an int,
            // so a non-numeric id throws NumberFormatException here.
            activity.adapter = new SlideshowAdapter(activity.context, activity.inflater, activity.items,
                    Integer.parseInt(AppPreferences.getKitchenId(activity.context)),
                    activity.getFontProvider());

            activity.listView.setAdapter(activity.adapter);

            activity.hideLoader();
        } else {
            activity.items.addAll(response.getItems());

            // A short page marks the last one. With PAGE_SIZE "10", a page of 7 items clears
            // isFirstLoad, which stops KitchenEndlessScrollListener from requesting more, and
            // removes the load-more footer.
            if (response.getItems().size() < Integer.parseInt(activity.PAGE_SIZE)) {
                activity.isFirstLoad = false;
                activity.listView.removeFooterView(activity.loadMoreView);
            }

            activity.adapter.notifyDataSetChanged();
        }

        activity.listView.onRefreshComplete();
        // isEnd applies to one response only and is cleared after it.
        activity.isEnd = false;
    }

    @Override
    public void onFinish() {
        activity.isLoading = false;
        activity.listView.onRefreshComplete();

        if (activity.items.size() == 0) {
            activity.hideLoader();
            activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
            activity.page = 0;
        }
    }

    KitchenArticlesCallback(KitchenActivity owner) {
        super();
        activity = owner;
    }

}
