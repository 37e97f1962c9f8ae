/*
 * Merges one page of article ids into the activity's articleIds. It marks the list complete when a
 * page comes back short, then finds the current article's index.
 */
package mobi.ixtevan.ounousa.activity;

import mobi.ixtevan.ounousa.response.ItemListResponse;
import mobi.ixtevan.ounousa.util.RequestListener;

class ItemListCallback implements RequestListener {
	final ItemDetailsActivity activity;
	ItemListCallback(ItemDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart() {

	}

	@Override
	public void onSuccess(Object o) {
		ItemListResponse response = (ItemListResponse) o;
		// An empty list takes the response's list as it is; otherwise only ids not already present
		// are appended.
		if (activity.articleIds.size() == 0) {
			activity.articleIds = response.getIds();
		} else {
			// A page already known, as after a restart with the list, adds no id twice.
			for (String id : response.getIds()) {
				if (!activity.articleIds.contains(id)) activity.articleIds.add(id);
			}
		}
		
		// A short page ends paging: if PAGE_SIZE is "10" and 7 ids arrive, haveAllIds becomes
		// true.
		if (response.getIds().size() < Integer.parseInt(activity.PAGE_SIZE)) {
			activity.haveAllIds = true;
		}
		activity.hasIdList = true;
		// indexOf gives -1 while the article's id is not yet in the list.
		activity.currentIndex = activity.articleIds.indexOf(activity.articleId);
	}

	@Override
	public void onFinish() {

	}
}
