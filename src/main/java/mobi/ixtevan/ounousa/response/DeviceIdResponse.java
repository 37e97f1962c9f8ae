/*
 * Reads the "deviceid" value from a JSON object body and keeps it for getDeviceId. getString is
 * strict, so a missing key throws and is rethrown unchecked, leaving deviceId at its previous
 * value, which is null before the first successful parse.
 */
package mobi.ixtevan.ounousa.response;

import com.fendatra.response.StringResponseHandler;
import org.json.JSONObject;

public class DeviceIdResponse extends StringResponseHandler {
	
	private String deviceId;
	
	public String getDeviceId() {
		return deviceId;
	}
	
	@Override
	public void handleBody(String response) {
		try {
			JSONObject device = new JSONObject(response);			
			this.deviceId = device.getString("deviceid");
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
