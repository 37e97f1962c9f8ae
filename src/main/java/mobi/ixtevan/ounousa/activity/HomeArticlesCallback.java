/*
 * Applies the result of a home-page articles request to HomePageActivity's shared state. onStart
 * marks the activity as refreshing and shows the loader only when the list is empty. onSuccess
 * either appends a further page or, on a first load or a pull refresh, replaces the list and
 * rebuilds the list adapter and the pager; in both cases it saves the list and page number to
 * preferences. onFinish clears refreshing and, when nothing is loaded yet, falls back to the saved
 * list or shows the no-connection view.
 */
package mobi.ixtevan.ounousa.activity;

import android.view.View;

import java.util.ArrayList;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.adapter.ArticleSlideAdapter;
import mobi.ixtevan.ounousa.model.Choice;
import mobi.ixtevan.ounousa.response.ArticleListResponse;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.RequestListener;

class HomeArticlesCallback implements RequestListener {
    final HomePageActivity activity;

    HomeArticlesCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // While refreshing is true, HomeScrollListener starts no other load; onSuccess or onFinish
        // clears it.
        activity.refreshing = true;
        if (activity.articles.size() == 0) {
            activity.showLoader();
        }
    }

    @Override
    public void onSuccess(Object object) {
        activity.refreshing = false;
        ArticleListResponse response = (ArticleListResponse) object;
        // This is the append path, taken only when articles are already shown and this is not a
        // pull refresh. New items go into both articles and topStories, so the list adapter sees
        // them after notifyDataSetChanged.
        if (activity.articles.size() != 0
                && !activity.pullRefresh) {
            activity.topStories.addAll(response.getItems());
            activity.articles.addAll(response.getItems());
            // A page shorter than 20 items is taken as the last one: the load-more footer is
            // removed and canLoadMore turns off. For example, a page of 12 ends paging.
            if (response.getItems().size() < 20) {
                activity.articlesList.removeFooterView(activity.loadMoreView);
                activity.canLoadMore = false;
            }
            activity.adapter.notifyDataSetChanged();

        } else {
            // This is the replace path. The response list becomes articles, and topStories is a
            // copy of it with the first six items dropped, since the header pager draws from the
            // first items. For example, 20 items leave 14 in topStories. With six or fewer items
            // nothing is dropped.
            activity.articles = response.getItems();
            activity.topStories = (ArrayList<Choice>) activity.articles
                    .clone();

            if (activity.articles.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    activity.topStories.remove(0);
                }
            }

            // A new adapter is built because topStories is a new list. The existing pagerAdapter
            // is set on the pager again so that it reads from the new articles.
            activity.adapter = new ArticleSlideAdapter(
                    activity.context, activity.inflater,
                    activity.topStories,
                    activity.getFontProvider());

            activity.articlesList.setAdapter(activity.adapter);

            activity.pager.setAdapter(activity.pagerAdapter);
            activity.slideIndicator.setVisibility(View.VISIBLE);
            activity.topStoryTitle.setVisibility(View.VISIBLE);
            activity.hideLoader();
        }

        // Both paths end here. The list and page are saved on every success so that onFinish can
        // rebuild the screen from them when articles is empty.
        activity.pullRefresh = false;
        activity.articlesList.onRefreshComplete();
        // Save page list
        AppPreferences.saveHomePageList(activity.context, activity.articles);
        AppPreferences.setHomePage(activity.context,
                activity.page);
    }

    @Override
    public void onFinish() {
        // Only an empty articles list gets further handling; if items are already shown, clearing
        // refreshing and the pull indicator is all that happens.
        activity.refreshing = false;

        activity.articlesList.onRefreshComplete();

        if (activity.articles.size() == 0) {
            activity.hideLoader();
            // There is no saved copy either, so the list is hidden behind no_connection and page
            // goes back to 0.
            if (AppPreferences.getHomePageList(
                    activity.context).size() == 0) {
                activity.findViewById(R.id.no_connection)
                        .setVisibility(View.VISIBLE);
                activity.articlesList.setVisibility(View.GONE);
                activity.page = 0;
            } else {
                // Load local data from preferences
                activity.articles = AppPreferences
                        .getHomePageList(activity.context);

                activity.page = AppPreferences
                        .getHomePage(activity.context);

                // Rebuilds topStories, the adapter and the pager the same way onSuccess does on a
                // replace; hideLoader already ran above.
                activity.topStories = (ArrayList<Choice>) activity.articles
                        .clone();

                if (activity.articles.size() > 6) {
                    for (int i = 0; i < 6; i++) {
                        activity.topStories.remove(0);
                    }
                }

                activity.adapter = new ArticleSlideAdapter(
                        activity.context, activity.inflater,
                        activity.topStories,
                        activity.getFontProvider());

                activity.articlesList.setAdapter(activity.adapter);
                activity.pager.setAdapter(activity.pagerAdapter);
                activity.slideIndicator.setVisibility(View.VISIBLE);
                activity.topStoryTitle.setVisibility(View.VISIBLE);
            }
        }
    }
}
