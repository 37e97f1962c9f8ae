/*
 * Fills one HoroscopeData instance, created in the constructor, from the objects in a JSON "item"
 * array. Every element writes into that same instance: with several elements, later values replace
 * earlier scalar fields, while photo and video entries accumulate in its lists. Besides the
 * setters, it writes public fields directly: templateId into sign, javascript into link and
 * videoUrl into money.
 */
package mobi.ixtevan.ounousa.response;

import com.fendatra.response.StringResponseHandler;
import mobi.ixtevan.ounousa.model.HoroscopeData;
import org.json.JSONArray;
import org.json.JSONObject;

public class RecipeResponse extends StringResponseHandler {
	
	private HoroscopeData recipe;
	
	public RecipeResponse() {
		recipe = new HoroscopeData();
	}
	
	public HoroscopeData getRecipe() {
		return recipe;
	}

	
	@Override
	public void handleBody(String response) {
		try {
			JSONObject json = new JSONObject(response);
			
			JSONArray jsonItems = json.getJSONArray("item");
			
			for (int i = 0; i < jsonItems.length(); i++) {				
				JSONObject currentItemJson = jsonItems.getJSONObject(i);
				
				if (currentItemJson.has("templateId")) 
					recipe.sign = currentItemJson.getString("templateId");

				if (currentItemJson.has("id")) 
					recipe.setId(currentItemJson.getString("id"));

				if (currentItemJson.has("name"))
					recipe.setName(currentItemJson.getString("name"));
				
				if (currentItemJson.has("title"))
					recipe.setTitle(currentItemJson.getString("title"));
				
				if (currentItemJson.has("url"))
					recipe.setUrl(currentItemJson.getString("url"));
				
				if (currentItemJson.has("content"))
					recipe.setContent(currentItemJson.getString("content").trim());
				
				// Hyphenated keys such as "preparation-method" are read as they are. Content,
				// preparation method and quantities are trimmed; the other strings are not.
				if (currentItemJson.has("preparation-method"))
					recipe.setPreparationMethod(currentItemJson.getString("preparation-method").trim());
				
				if (currentItemJson.has("quantities"))
					recipe.setQuantities(currentItemJson.getString("quantities").trim());
				
				if (currentItemJson.has("time-of-preparation"))
					recipe.setPreparationTime(currentItemJson.getString("time-of-preparation"));

				if (currentItemJson.has("time-of-cooking"))
					recipe.setCookingTime(currentItemJson.getString("time-of-cooking"));

				if (currentItemJson.has("number-of-persons"))
					recipe.setNumberOfPersons(currentItemJson.getString("number-of-persons"));

				if (currentItemJson.has("image"))
					recipe.setImage(currentItemJson.getString("image"));
				
				if (currentItemJson.has("thumbnail"))
					recipe.setThumbnail(currentItemJson.getString("thumbnail"));

				if (currentItemJson.has("timeStamp"))
					recipe.setTimeStamp(currentItemJson.getString("timeStamp"));

				if (currentItemJson.has("smallDescription"))
					recipe.setSmallDescription(currentItemJson.getString("smallDescription"));

				if (currentItemJson.has("categoryIds"))
					recipe.setCategoryIds(currentItemJson.getString("categoryIds"));
				
				if (currentItemJson.has("javascript"))
					recipe.link = currentItemJson.getString("javascript");

				
				if (currentItemJson.has("videoUrl"))
					recipe.money = currentItemJson.optString("videoUrl");
				
				// Unlike the scalar keys, "photos" and "videos" are read with getJSONArray, so an
				// element missing either array throws and stops the parse, leaving any fields
				// already set in recipe.
				JSONArray photos = currentItemJson.getJSONArray("photos");
				for (int j = 0; j < photos.length(); j++) {
					// Each photo adds its image to goodMatches and its caption to badMatches, so
					// the two lists stay parallel by index. A photo without a caption throws after
					// its image has already been added.
					recipe.goodMatches.add(photos.getJSONObject(j).getString("image"));
					recipe.badMatches.add(photos.getJSONObject(j).getString("caption"));
				}

				JSONArray videos = currentItemJson.getJSONArray("videos");
				for (int j = 0; j < videos.length(); j++) {
					// Only the "video" value of each videos entry is kept, appended to notes.
					recipe.notes.add(videos.getJSONObject(j).getString("video"));
				}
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
