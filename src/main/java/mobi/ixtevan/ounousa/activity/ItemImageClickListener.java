package mobi.ixtevan.ounousa.activity;

import android.view.View;

/**
 * Forwards a tap on the pager image to openImage. It passes the url and caption captured when the
 * page was created.
 */
class ItemImageClickListener implements android.view.View.OnClickListener {

    final ItemImagePagerAdapter owner;

    private final String imageUrl;
    private final String caption;

    @Override
    public void onClick(View v) {
        owner.owner.itemActivity.openImage(imageUrl, caption);
    }

    ItemImageClickListener(ItemImagePagerAdapter owner, String imageUrl, String caption) {
        super();
        this.owner = owner;
        this.imageUrl = imageUrl;
        this.caption = caption;
    }

}
