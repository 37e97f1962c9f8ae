/*
 * Parses a JSON object's "items" array into HoroscopeData models and records the optional
 * "results" count. handleBody rebuilds items and ids together and adds one id per item, so both
 * lists stay index-aligned; getIds and getTotalResults expose them after the parse. Each field is
 * copied only when its key is present, and only content is trimmed. Failures are rethrown
 * unchecked.
 */
package mobi.ixtevan.ounousa.response;

import java.util.ArrayList;

import com.fendatra.response.StringResponseHandler;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import org.json.JSONArray;
import org.json.JSONObject;

public class ItemListResponse extends StringResponseHandler {
	
	private ArrayList<HoroscopeData> items;
	private HoroscopeData currentItem;
	ArrayList<String> ids;
	/**
	 * Taken from the "results" key, independent of the number of parsed items; when the key is
	 * absent it keeps its previous value, which is 0 before any parse.
	 */
	int totalResults;
	
	public ArrayList<HoroscopeData> getItems() {
		return items;
	}
	
	@Override
	public void handleBody(String response) {
		try {
			items = new ArrayList<HoroscopeData>();
			ids = new ArrayList<String>();
			JSONObject json = new JSONObject(response);
			
			// "items" is read before "results", so a body without "items" throws before
			// totalResults is touched.
			JSONArray jsonMessages = json.getJSONArray("items");
			if (json.has("results")) {
				totalResults = json.getInt("results");
			}
			
			for (int i = 0; i < jsonMessages.length(); i++) {
				
				currentItem  = new HoroscopeData();
				JSONObject currentItemJson = jsonMessages.getJSONObject(i);
				
				if (currentItemJson.has("id")) 
					currentItem.setId(currentItemJson.getString("id"));

				// name is read through a second getJSONObject(i) lookup, which returns the same
				// object as currentItemJson.
				if (currentItemJson.has("name"))
					currentItem.setName(jsonMessages.getJSONObject(i).getString("name"));
				
				if (currentItemJson.has("title"))
					currentItem.setTitle(currentItemJson.getString("title"));
				
				if (currentItemJson.has("content"))
					currentItem.setContent(currentItemJson.getString("content").trim());
				
				if (currentItemJson.has("image"))
					currentItem.setImage(currentItemJson.getString("image"));

				if (currentItemJson.has("thumbnail"))
					currentItem.setThumbnail(currentItemJson.getString("thumbnail"));

				if (currentItemJson.has("timeStamp"))
					currentItem.setTimeStamp(currentItemJson.getString("timeStamp"));

				if (currentItemJson.has("smallDescription"))
					currentItem.setSmallDescription(currentItemJson.getString("smallDescription"));

				// categoryIds is kept as one string, exactly as received.
				if (currentItemJson.has("categoryIds"))
					currentItem.setCategoryIds(currentItemJson.getString("categoryIds"));
				
				if (currentItemJson.has("videoUrl"))
					currentItem.setVideoUrl(currentItemJson.getString("videoUrl"));

				if (currentItemJson.has("videoDuration"))
					currentItem.setVideoDuration(currentItemJson.getString("videoDuration"));

				ids.add(currentItem.getId());
				items.add(currentItem);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	public ArrayList<String> getIds() {
		return ids;
	}
	public int getTotalResults() {
		return totalResults;
	}

	// Rethrows the original throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
