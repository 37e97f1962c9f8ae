/*
 * Turns the "categories" array of a JSON object into id/name pairs, kept in array order in
 * entries, which handleBody rebuilds on every call. optString yields an empty string for a missing
 * id or name, so such an element still adds a pair. A missing "categories" key or a non-object
 * element aborts the parse, and the exception is rethrown unchecked.
 */
package mobi.ixtevan.ounousa.response;

import java.util.ArrayList;

import com.fendatra.response.StringResponseHandler;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryListResponse extends StringResponseHandler {
	
	private ArrayList<BasicNameValuePair> entries;
	
	public ArrayList<BasicNameValuePair> getEntries() {
		return entries;
	}
	
	@Override
	public void handleBody(String response) {
		try {
			entries = new ArrayList<BasicNameValuePair>();
			JSONObject json = new JSONObject(response);
			JSONArray categories = json.getJSONArray("categories");
			for (int i = 0; i < categories.length(); i++) {
				JSONObject currentEntry = categories.getJSONObject(i);
				entries.add(new BasicNameValuePair(currentEntry.optString("id"), currentEntry.optString("name")));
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
