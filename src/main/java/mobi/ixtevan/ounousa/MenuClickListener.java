/*
 * Routes taps on the sliding-menu items to activities. The switch on the tapped view's id picks
 * the target, and most content sections share ArticlesListActivity, told apart only by an int
 * CATEGORY_ID extra. After starting the activity, the listener closes the menu on the
 * SlidingMenuActivity it was built with, whose slidingMenu field must already be set by onInit.
 */
package mobi.ixtevan.ounousa;

import android.content.Intent;
import android.view.View;

import mobi.ixtevan.ounousa.activity.ArticlesListActivity;
import mobi.ixtevan.ounousa.activity.FavoritesActivity;
import mobi.ixtevan.ounousa.activity.HomePageActivity;
import mobi.ixtevan.ounousa.activity.HoroscopesActivity;
import mobi.ixtevan.ounousa.activity.KitchenActivity;
import mobi.ixtevan.ounousa.activity.NewsLetterActivity;
import mobi.ixtevan.ounousa.activity.PollsActivity;
import mobi.ixtevan.ounousa.activity.SettingsActivity;
import mobi.ixtevan.ounousa.activity.VideosActivity;

class MenuClickListener implements View.OnClickListener {
	
	final SlidingMenuActivity activity;
	
	MenuClickListener(SlidingMenuActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An id that matches no case keeps this empty Intent, which is still passed to
		// startActivity.
		Intent intent = new Intent();
		switch(view.getId()){
		case R.id.home_page:
			intent = new Intent(activity, HomePageActivity.class);
			// CLEAR_TOP removes the activities above an existing HomePageActivity in the task, so
			// returning home unwinds the back stack instead of growing it.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			break;
		case R.id.celeb_news:
			intent = new Intent(activity, ArticlesListActivity.class);
			// Each article section passes its own fixed CATEGORY_ID; most_viewed passes 0.
			intent.putExtra("CATEGORY_ID", 12);
			break;
		case R.id.fashion:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 13);
			break;
		case R.id.beauty:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 5);
			break;
		case R.id.motherhood:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 26);
			break;
		case R.id.kitchen:
			// Kitchen, favorites, horoscopes, polls, videos, newsletter and settings open their
			// own activities with no extras.
			intent = new Intent(activity, KitchenActivity.class);
			break;
		case R.id.decor:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 7);
			break;
		case R.id.wedding:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 8);
			break;
		case R.id.travel:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 51);
			break;
		case R.id.married_life:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 9);
			break;
		case R.id.personality_tests:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 52);
			break;
		case R.id.dreams:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 53);
			break;
		case R.id.most_viewed:
			intent = new Intent(activity, ArticlesListActivity.class);
			intent.putExtra("CATEGORY_ID", 0);
			break;
		case R.id.favorites:
			intent = new Intent(activity, FavoritesActivity.class);
			break;
		case R.id.horoscopes:
			intent = new Intent(activity, HoroscopesActivity.class);
			break;
		case R.id.polls:
			intent = new Intent(activity, PollsActivity.class);
			break;
		case R.id.videos:
			intent = new Intent(activity, VideosActivity.class);
			break;
		case R.id.newsletter:
			intent = new Intent(activity, NewsLetterActivity.class);
			break;
		case R.id.settings:
			intent = new Intent(activity, SettingsActivity.class);
			break;
		}
		// The menu is closed with slidingMenu.showContent() after every start, whichever item was tapped.
		activity.startActivity(intent);
		activity.slidingMenu.showContent();
	}

}
