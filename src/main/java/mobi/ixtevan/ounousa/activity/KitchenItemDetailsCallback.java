/*
 * Fills the recipe detail screen from a recipe response and starts fetching the article id list
 * around it. onSuccess stores the recipe as the activity's articleData and requests a list page
 * for its first category. It then shows each text block only when its value is non-empty, sizing
 * text from the activity's fontSize. The image pager adapter it creates reaches the activity back
 * through this object. onFinish shows the no-connection view and resets the list page number.
 */
package mobi.ixtevan.ounousa.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.response.RecipeResponse;
import mobi.ixtevan.ounousa.util.AppPreferences;
import mobi.ixtevan.ounousa.util.RequestListener;

class KitchenItemDetailsCallback implements RequestListener {

    final KitchenItemDetailsActivity itemActivity;

    @Override
    public void onStart() {
        itemActivity.showLoader();
    }

    @Override
    public void onSuccess(Object o) {
        // The static isVisible flag is cleared here as well as in onFinish.
        KitchenItemDetailsActivity.isVisible = false;
        RecipeResponse response = (RecipeResponse) o;
        itemActivity.articleData = response.getRecipe();
        // Only the first category id becomes the list to page through; an empty id array throws
        // ArrayIndexOutOfBoundsException here.
        itemActivity.listUrl = itemActivity.articleData.getCategoryIds()[0];

        // pageNumber is read and then incremented: from 0, this requests page "0" and leaves 1 for
        // the next fetch.
        itemActivity.fetchItems(itemActivity.listUrl, String.valueOf(itemActivity.pageNumber++),
                        itemActivity.PAGE_SIZE);

        String title = itemActivity.articleData.getTitle();
        // The article content stands in for the preparation text when no preparation method is
        // given.
        String preparationFallback = itemActivity.articleData.getContent();
        String preparation = itemActivity.articleData.getPreparationMethod();
        String quantities = itemActivity.articleData.getQuantities();
        String timeNeeded = itemActivity.articleData.getPreparationTime();
        String numPeople = itemActivity.articleData.getNumberOfPersons();
        String imageUrl = itemActivity.articleData.getImage();
        // The title is the image's caption in the viewer.
        String caption = itemActivity.articleData.getTitle();

        // Each optional field keeps the layout's default state when its value is empty. Because
        // equals is called on the value itself, a null field throws here.
        if (!title.equals("")) {
            TextView titleView = (TextView) itemActivity.findViewById(R.id.title);
            titleView.setText(title);

            itemActivity.findViewById(R.id.title).setVisibility(View.VISIBLE);
        }

        // The adapter receives this callback rather than the activity, so it must be created after
        // articleData is set above.
        itemActivity.imagePager.setAdapter(new ItemImagePagerAdapter(this, imageUrl, caption));

        if (!numPeople.equals("")) {
            TextView titleView = (TextView) itemActivity.findViewById(R.id.num_people);
            // The count gets a fixed Arabic unit suffix, so "4" shows as "4 أشخاص".
            titleView.setText(numPeople + " أشخاص");

            itemActivity.findViewById(R.id.num_people).setVisibility(View.VISIBLE);
        }

        if (!timeNeeded.equals("")) {
            TextView titleView = (TextView) itemActivity.findViewById(R.id.time_needed);
            // The time also gets a suffix, so "30" shows as "30 دقيقة".
            titleView.setText(timeNeeded + " دقيقة");

            itemActivity.findViewById(R.id.time_needed).setVisibility(View.VISIBLE);
        }

        if (!quantities.equals("")) {
            itemActivity.quantitiesView.setText(quantities);
            itemActivity.quantitiesTitleView.setVisibility(View.VISIBLE);
            itemActivity.quantitiesView.setVisibility(View.VISIBLE);

            // The heading and the body both follow fontSize in dip units.
            itemActivity.quantitiesTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    itemActivity.fontSize);
            itemActivity.quantitiesView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    itemActivity.fontSize);
        }

        if (!preparation.equals("")) {
            itemActivity.preparationView.setText(preparation);
            itemActivity.preparationTitleView.setVisibility(View.VISIBLE);
            itemActivity.preparationView.setVisibility(View.VISIBLE);

            itemActivity.preparationTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    itemActivity.fontSize);
            itemActivity.preparationView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    itemActivity.fontSize);
        } else {
            // With no preparation method, the body shows the content when there is any; otherwise
            // it keeps its current text.
            if (!preparationFallback.equals("")) {
                itemActivity.preparationView.setText(preparationFallback);
            }

            // The recipe title becomes the heading here, sized two units above the body, so
            // fontSize 16 gives an 18 dip heading.
            itemActivity.preparationTitleView.setText(title);

            itemActivity.preparationTitleView.setVisibility(View.VISIBLE);

            itemActivity.preparationTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    itemActivity.fontSize + 2);
            itemActivity.preparationView.setVisibility(View.VISIBLE);
            itemActivity.preparationView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    itemActivity.fontSize);
        }

        // The action buttons appear only once a recipe has loaded.
        itemActivity.findViewById(R.id.favorite_button).setVisibility(View.VISIBLE);
        itemActivity.findViewById(R.id.share_button).setVisibility(View.VISIBLE);
        itemActivity.findViewById(R.id.font_adjustment).setVisibility(View.VISIBLE);

        // The toggle is set in both branches, so it always matches the stored favorite state for
        // articleId.
        if (AppPreferences.isFavorite(itemActivity.context, itemActivity.articleId)) {
            ((ToggleButton) itemActivity.findViewById(R.id.favorite_button)).setChecked(true);
        } else {
            ((ToggleButton) itemActivity.findViewById(R.id.favorite_button)).setChecked(false);
        }

        itemActivity.hideLoader();
    }

    @Override
    public void onFinish() {
        itemActivity.hideLoader();
        KitchenItemDetailsActivity.isVisible = false;
        itemActivity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
        // Resetting pageNumber to 0 makes the next list fetch from onSuccess request page "0"
        // again.
        itemActivity.pageNumber = 0;
    }

    KitchenItemDetailsCallback(KitchenItemDetailsActivity activity) {
        super();
        this.itemActivity = activity;
    }

}
