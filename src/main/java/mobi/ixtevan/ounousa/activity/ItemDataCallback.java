/*
 * Handles the response for one article's details and stores it in activity.articleData. If the
 * content is not empty, it is shown in the main WebView with a bundled font; otherwise the short
 * description is shown, along with an optional link page in a second WebView. It then asks for the
 * id list of the article's first category, sets the pager adapter and clears the shared reload
 * flag. onFinish shows the no-connection view and resets nextPage.
 */
package mobi.ixtevan.ounousa.activity;

import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.response.RecipeResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class ItemDataCallback implements RequestListener {
	final ItemDetailsActivity activity;
	ItemDataCallback(ItemDetailsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onStart() {
		activity.showLoader();
	}

	@Override
	public void onSuccess(Object o) {
		RecipeResponse response = (RecipeResponse) o;	
		
		activity.articleData = response.getRecipe();
		
		((TextView) activity.findViewById(R.id.content_title)).setText(activity.articleData.getTitle());
		
		// With no images and no notes, the main image becomes the only gallery entry, so the
		// pager's count, goodMatches plus notes, is 1 rather than 0.
		if (activity.articleData.goodMatches.size() + activity.articleData.notes.size() == 0) {
			activity.articleData.goodMatches.add(activity.articleData.getImage());
			activity.articleData.badMatches.add(activity.articleData.getTitle());

		}
		
		// sign "14" together with a video id marks a video item
		if (activity.articleData.sign.equals("14") && activity.articleData.money != null) {
			activity.findViewById(R.id.play_video).setVisibility(View.VISIBLE);
		}

		// Non-empty content is wrapped in an HTML page that declares a font from the app's assets
		// and sets right-aligned grey text. An empty string takes the description branch instead.
		if (!activity.articleData.getContent().equals("")) {
			activity.htmlContent = "<html><head><style type=\"text/css\">@font-face {"
                    + "font-family: MyFont;"
                    + "src: url(\"file:///android_asset/fonts/Janna.ttf\")}"
                    + "body {"
                    + "font-family: MyFont;"
                    + "font-size: medium;"
                    + "text-align: right; color:#656565}"
                    + "</style></head>"
                    + "<body>"
                    + activity.articleData.getContent()
                    + "</body></html>";
			
			activity.webView.loadDataWithBaseURL(null, activity.htmlContent, "text/html", "UTF-8", null);
			activity.webView.setWebViewClient(new ItemWebViewClient(this));
			activity.webView.setVisibility(View.VISIBLE);
			
		// The gallery button appears only when there is more than one image.
		if (activity.articleData.goodMatches.size() > 1) {
				activity.findViewById(R.id.gallery_button).setVisibility(View.VISIBLE);
			}
			activity.findViewById(R.id.font_adjustment).setVisibility(View.VISIBLE);
		} else {
			activity.descriptionView.setVisibility(View.VISIBLE);
			activity.descriptionView.setText(activity.articleData.getSmallDescription());

			// A non-empty link is passed to saveHtmlToFile, and the second WebView then loads a
			// fixed file on external storage with JavaScript on.
			if (activity.articleData.link != null && !activity.articleData.link.isEmpty()) {
				((WebView) activity.findViewById(R.id.javascriptplaybuzz)).setVisibility(View.VISIBLE);
				((WebView) activity.findViewById(R.id.javascriptplaybuzz)).getSettings().setJavaScriptEnabled(true);
				String playbuz = activity.articleData.link;
				activity.saveHtmlToFile(playbuz);
				((WebView) activity.findViewById(R.id.javascriptplaybuzz)).loadUrl("file:///" +
						Environment.getExternalStorageDirectory() + File.separator + "Ounousa/playbuzzounousa.html");
			}
			// This reads the WebView's current visibility, so the gallery container is hidden
			// whenever that WebView is showing.
			if (((WebView) activity.findViewById(R.id.javascriptplaybuzz)).getVisibility() != View.VISIBLE) {
				activity.findViewById(R.id.gallery_container).setVisibility(View.VISIBLE);
			} else {
				activity.findViewById(R.id.gallery_container).setVisibility(View.GONE);
			}
			
		}
		
		// Only the first category id is used. nextPage is sent and then incremented: from 0 it
		// sends "0" and leaves 1 for the next request.
		activity.listUrl = activity.articleData.getCategoryIds()[0];
		activity.fetchItems(activity.listUrl, String.valueOf(activity.nextPage++), activity.PAGE_SIZE);
		
		// The adapter is set only after articleData is filled, because getCount reads goodMatches
		// and notes from it.
		activity.pager.setAdapter(activity.pagerAdapter);
		activity.hideLoader();
		ItemDetailsActivity.sReloadPending = false;
		// With isLoading false, the adapter's finishUpdate jumps to the last page and sets the
		// counter once.
		activity.isLoading = false;
		activity.findViewById(R.id.current_page).setVisibility(View.VISIBLE);
		activity.shareButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFinish() {
		activity.hideLoader();
		ItemDetailsActivity.sReloadPending = false;
		activity.findViewById(R.id.no_connection).setVisibility(View.VISIBLE);
		// Resetting to 0 makes the next list request start again from the first page.
		activity.nextPage = 0;
	}
	
}
