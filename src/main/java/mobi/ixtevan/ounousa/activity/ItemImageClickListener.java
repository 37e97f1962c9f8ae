package mobi.ixtevan.ounousa.activity;

import android.view.View;

/**
 * Forwards a tap on the pager image to openImage. It passes the urls captured when the page was
 * created.
 */
class ItemImageClickListener implements android.view.View.OnClickListener {

    final ItemImagePagerAdapter owner;

    private final String imageUrl;
    private final String fallbackImageUrl;

    @Override
    public void onClick(View v) {
        owner.owner.itemActivity.openImage(imageUrl, fallbackImageUrl);
    }

    ItemImageClickListener(ItemImagePagerAdapter owner, String imageUrl, String fallbackImageUrl) {
        super();
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.fallbackImageUrl = fallbackImageUrl;
    }

}
