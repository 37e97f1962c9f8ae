/*
 * Parses a JSON object's "horoscopes" array into Card models and appends them to the horoscopes
 * list created in the constructor. Name and published come from each entry itself. Month, year and
 * description come only from the first object of that entry's "details" array, and any further
 * details objects are ignored. A missing required array aborts the parse, and the exception is
 * rethrown unchecked.
 */
package mobi.ixtevan.ounousa.response;

import java.util.ArrayList;

import com.fendatra.response.StringResponseHandler;
import mobi.ixtevan.ounousa.model.Card;
import org.json.JSONArray;
import org.json.JSONObject;

public class HoroscopeResponse extends StringResponseHandler {
	
	Card currentHoroscope;
	ArrayList<String> names;
	ArrayList<Card> horoscopes;
	String  currentDescription;
	
	public HoroscopeResponse() {
		horoscopes = new ArrayList<Card>();
	}
	
	public ArrayList<Card> getHoroscopes() {
		return horoscopes;
	}
	
	@Override
	public void handleBody(String response) {
		try {
			names = new ArrayList<String>();
			JSONObject json = new JSONObject(response);
			
			JSONArray jsonMessages = json.getJSONArray("horoscopes");
			
			for (int i = 0; i < jsonMessages.length(); i++) {
				currentDescription = "";
				currentHoroscope = new Card();
				JSONObject parent = jsonMessages.getJSONObject(i);
				if (parent.has("name"))
					currentHoroscope.setName(parent.getString("name"));
				
				if (parent.has("published"))
					currentHoroscope.setPublished(parent.getString("published"));
				
				// "details" is required and must hold at least one object, because an empty array
				// makes getJSONObject(0) throw and ends the whole parse.
				JSONArray descriptions = parent.getJSONArray("details");
				
				JSONObject firstDescription = descriptions.getJSONObject(0);
			
				if (firstDescription.has("month"))
					currentHoroscope.setMonth(firstDescription.getString("month"));
				
				if (firstDescription.has("year"))
					currentHoroscope.setYear(firstDescription.getString("year"));
				
				
				if (firstDescription.has("description"))
					currentHoroscope.setDescription(firstDescription.getString("description"));
				
				horoscopes.add(currentHoroscope);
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
