/*
 * Parses a JSON object's "items" array into Poll models, passing each element object to the Poll
 * constructor, which does the field mapping. polls is rebuilt on each handleBody call, so getPolls
 * returns only the latest result, or null before the first one. Errors are rethrown unchecked.
 */
package mobi.ixtevan.ounousa.response;

import java.util.ArrayList;

import com.fendatra.response.StringResponseHandler;
import mobi.ixtevan.ounousa.model.Poll;
import org.json.JSONArray;
import org.json.JSONObject;

public class PollListResponse extends StringResponseHandler {
	
	private ArrayList<Poll> polls;
	
	public ArrayList<Poll> getPolls() {
		return polls;
	}
	
	@Override
	public void handleBody(String response) {
		try {
			polls = new ArrayList<Poll>();
			JSONObject json = new JSONObject(response);
			JSONArray pollsJson = json.getJSONArray("items");			
			for (int i = 0; i < pollsJson.length(); i++) {
				JSONObject pollJson = pollsJson.getJSONObject(i);
				polls.add(new Poll(pollJson));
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
