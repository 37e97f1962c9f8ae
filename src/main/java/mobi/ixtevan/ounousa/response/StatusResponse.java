/*
 * Parses a status reply: success is true only when "status" equals "success", and message is
 * copied when present. A body that fails to parse leaves both fields unchanged.
 */
package mobi.ixtevan.ounousa.response;

import android.util.Log;

import com.fendatra.response.StringResponseHandler;
import org.json.JSONObject;

public class StatusResponse extends StringResponseHandler {

	public boolean success=false;
	public String message= "";
	@Override
	public void handleBody(String response) {
		Log.d("DATA", response);
		
		
		try {
			JSONObject json = new JSONObject(response);
			this.success = json.optString("status").equals("success");
			if (json.has("message"))
				this.message = json.optString("message");
		} catch (Exception e) {
		}
	}

	

}
