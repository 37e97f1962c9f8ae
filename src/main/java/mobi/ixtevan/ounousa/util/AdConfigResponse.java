/*
 * Parses the feed JSON into public fields. The three stream links are required: a missing one
 * throws JSONException, which is rethrown as a RuntimeException. spareLink and adTag fall back to
 * empty strings through optString.
 */
package mobi.ixtevan.ounousa.util;

import com.fendatra.response.StringResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A video's feed: its stream links and the ad tag to play before it.
 */
public class AdConfigResponse extends StringResponseHandler {
	public String iosHighLink;
	public String iosLowLink;
	public String androidLink;
	public String spareLink;
	public String adTag;

	@Override
	public void handleBody(String response) {
		try {
			JSONObject json = new JSONObject(response);
			iosHighLink = json.getString("iosHighLink");
			iosLowLink = json.getString("iosLowLink");
			androidLink = json.getString("androidLink");
			spareLink = json.optString("spareLink");
			adTag = json.optString("adTag");
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}
}
