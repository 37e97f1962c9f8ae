/*
 * Parses a body that is a top-level JSON array, not an object, into id/title pairs in entries,
 * which handleBody rebuilds on each call. A missing id or title becomes an empty string through
 * optString. An element that is not an object throws, and the exception is rethrown unchecked.
 */
package mobi.ixtevan.ounousa.response;

import java.util.ArrayList;

import com.fendatra.response.StringResponseHandler;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class IdTitleListResponse extends StringResponseHandler {
	
	private ArrayList<BasicNameValuePair> entries;
	
	public ArrayList<BasicNameValuePair> getEntries() {
		return entries;
	}
	
	@Override
	public void handleBody(String response) {
		try {
			entries = new ArrayList<BasicNameValuePair>();
			JSONArray json = new JSONArray(response);

			for (int i = 0; i < json.length(); i++) {
				JSONObject currentEntry = json.getJSONObject(i);
				entries.add(new BasicNameValuePair(currentEntry.optString("id"), currentEntry.optString("title")));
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
