/*
 * Parses a JSON object whose "items" array holds article objects into Choice models, one per
 * element, in array order. handleBody replaces items and ids on each call, so getItems returns
 * only the latest parse, or null before the first one. A missing "items" array or a non-object
 * element throws, and the exception is rethrown unchecked.
 */
package mobi.ixtevan.ounousa.response;

import java.util.ArrayList;

import com.fendatra.response.StringResponseHandler;
import mobi.ixtevan.ounousa.model.Choice;
import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleListResponse extends StringResponseHandler {
	
	ArrayList<Choice> items;
	/**
	 * Points at the Choice that the current loop pass fills; after the loop it still refers to the
	 * last parsed item.
	 */
	Choice currentItem;
	ArrayList<String> ids;
	
	public ArrayList<Choice> getItems() {
		return items;
	}
	
	@Override
	public void handleBody(String response) {
		try {
			items = new ArrayList<Choice>();
			ids = new ArrayList<String>();
			JSONObject json = new JSONObject(response);
			
			
			JSONArray jsonItems = json.getJSONArray("items");
			for (int i = 0; i < jsonItems.length(); i++) {
				
				currentItem  = new Choice();
				
				JSONObject currentItemJson = jsonItems.getJSONObject(i);
				
				// Every key is optional: an absent key skips its setter and leaves that Choice
				// field as the constructor set it.
				if (currentItemJson.has("id"))
					currentItem.setId(currentItemJson.getString("id"));

				if (currentItemJson.has("name"))
					currentItem.setName(currentItemJson.getString("name"));
				
				if (currentItemJson.has("title"))
					currentItem.setTitle(currentItemJson.getString("title"));
				
				// Only content is trimmed; every other string is stored as received.
				if (currentItemJson.has("content"))
					currentItem.setContent(currentItemJson.getString("content").trim());
				
				if (currentItemJson.has("image"))
					currentItem.setImage(currentItemJson.getString("image"));
				
				if (currentItemJson.has("thumbnail"))
					currentItem.setThumbnail(currentItemJson.getString("thumbnail"));

				if (currentItemJson.has("categoryIds"))
					currentItem.setCategoryIds(currentItemJson.getString("categoryIds"));

				if (currentItemJson.has("timeStamp"))
					currentItem.setTimeStamp(currentItemJson.getString("timeStamp"));

				// The "smallDescription" value is stored through setText.
				if (currentItemJson.has("smallDescription"))
					currentItem.setText(currentItemJson.getString("smallDescription"));
				
				
				ids.add(currentItem.getId());
				items.add(currentItem);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows the original throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
