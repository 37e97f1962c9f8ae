package mobi.ixtevan.ounousa.activity;

import android.content.Intent;
import android.view.View;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.util.KitchenIds;

class HomeBannerClickListener implements View.OnClickListener {
    final HomeImagePagerAdapter adapter;
	/**
	 * Page index captured when the page was inflated.
	 */
	private final int position;

	HomeBannerClickListener(HomeImagePagerAdapter adapter, int position) {
        this.adapter = adapter;
		this.position = position;
	}

    /**
     * 5 - position - 1 matches the pager adapter's reversed order, whose page count is 5; change
     * both together. Kitchen routing checks getCategoryIds and sends getId as the article id.
     */
    @Override
	public void onClick(View v) {
        // If the article belongs to Kitchen -> Open in kitchen details
        if (KitchenIds.containsKitchenId(adapter.activity.articles
                .get(5 - position - 1)
                .getCategoryIds())) {
            Intent intent = new Intent(adapter.activity.context,
                    KitchenItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID",
                    adapter.activity.articles
                            .get(5 - position - 1)
                            .getId());
            adapter.activity.startActivity(intent);
            adapter.activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        } else {
            Intent intent = new Intent(adapter.activity.context,
                    ItemDetailsActivity.class);
            intent.putExtra("ARTICLE_ID",
                    adapter.activity.articles
                            .get(5 - position - 1)
                            .getId());
            adapter.activity.startActivity(intent);
            adapter.activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		}
	}
}
