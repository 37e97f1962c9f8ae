/*
 * Factory of configured requests. create joins the base URL string resource and a path, sets GET
 * or POST, and gives each request a new DefaultHttpClient and its own handler of the matching
 * response type. A fresh handler is needed because a handler such as AdConfigResponse keeps the
 * parsed values in its own fields. param chains fields onto the request.
 */
package mobi.ixtevan.ounousa.util;

import android.content.Context;
import android.provider.Settings;

import com.fendatra.request.CallbackRequestTask;
import com.fendatra.response.StringResponseHandler;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.response.ArticleListResponse;
import mobi.ixtevan.ounousa.response.CategoryListResponse;
import mobi.ixtevan.ounousa.response.DeviceIdResponse;
import mobi.ixtevan.ounousa.response.HoroscopeResponse;
import mobi.ixtevan.ounousa.response.IdTitleListResponse;
import mobi.ixtevan.ounousa.response.ItemListResponse;
import mobi.ixtevan.ounousa.response.PollListResponse;
import mobi.ixtevan.ounousa.response.RecipeResponse;
import mobi.ixtevan.ounousa.response.StatusResponse;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * One request to the magazine's content server. Each factory sets the path, the method, the
 * parameters and a new response handler; setListener then reports to the screen, and start sends.
 */
public class ApiRequest extends CallbackRequestTask<String> {
	private static final int GET = 1;
	private static final int POST = 2;

	private static ApiRequest create(Context context, String path, int method, StringResponseHandler handler) {
		HttpParams params = new BasicHttpParams();
		// Values are milliseconds: ten seconds to connect, and ten seconds of socket silence,
		// before the request fails.
		HttpConnectionParams.setConnectionTimeout(params, 10 * 1000);
		HttpConnectionParams.setSoTimeout(params, 10 * 1000);
		ApiRequest request = new ApiRequest();
		// Plain concatenation: a base ending in /api/ plus the path polls/vote gives
		// /api/polls/vote, so any slash between the two comes from the resource.
		request.setUrl(context.getString(R.string.api_base_url) + path).setMethod(method)
				.setHttpClient(new DefaultHttpClient(params)).setResponseHandler(handler);
		return request;
	}

	/**
	 * Returns this so each factory can chain its param calls in one expression.
	 */
	private ApiRequest param(String key, String value) {
		addParam(key, value);
		return this;
	}

	private static String deviceId(Context context) {
		// ANDROID_ID is what polls, votes and device registration send as deviceId.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The inner call resolves to the inherited setListener, because the anonymous argument is the
	 * library's RequestListener type and not this overload's. The app's onFinish is called only on
	 * failure, never after onSuccess.
	 */
	public ApiRequest setListener(final RequestListener listener) {
		setListener(new com.fendatra.request.RequestListener<String>() {
			@Override
			public void onStart(CallbackRequestTask<String> task) {
				listener.onStart();
			}

			@Override
			public void onSuccess(CallbackRequestTask<String> task, org.apache.http.client.ResponseHandler<String> responseHandler) {
				listener.onSuccess(responseHandler);
			}

			@Override
			public void onFailure(CallbackRequestTask<String> task) {
				listener.onFinish();
			}
		});
		return this;
	}

	public static ApiRequest fetchHomePageArticles(Context context, String page, String pageSize, String filter) {
		return create(context, "home", GET, new ArticleListResponse()).param("page", page).param("pageSize", pageSize).param("filter", filter);
	}

	public static ApiRequest fetchArticlesByCategory(Context context, String categoryId, String page, String pageSize) {
		return create(context, "articles", GET, new ItemListResponse()).param("categoryId", categoryId).param("page", page).param("pageSize", pageSize);
	}

	public static ApiRequest fetchMostViewed(Context context, String page, String pageSize) {
		return create(context, "mostviewed", GET, new ItemListResponse()).param("page", page).param("pageSize", pageSize);
	}

	public static ApiRequest fetchItemDetails(Context context, String id) {
		return create(context, "item", GET, new RecipeResponse()).param("id", id);
	}

	public static ApiRequest fetchHoroscope(Context context) {
		return create(context, "horoscopes", GET, new HoroscopeResponse());
	}

	public static ApiRequest searchArticles(Context context, String filter, String page, String pageSize, String query) {
		return create(context, "search", GET, new ItemListResponse()).param("filter", filter).param("page", page).param("pageSize", pageSize).param("query", query);
	}

	public static ApiRequest fetchVideoCategories(Context context) {
		return create(context, "videos/categories", GET, new CategoryListResponse());
	}

	public static ApiRequest fetchVideoArticles(Context context, String categoryId) {
		return create(context, "videos", GET, new ItemListResponse()).param("categoryId", categoryId);
	}

	/**
	 * The feed's URL comes with the video, so it is used as it is.
	 */
	public static ApiRequest fetchFeed(Context context, String url) {
		// The empty path still sets up the timeouts and handler. setUrl then replaces the whole
		// address, so the base URL resource plays no part.
		ApiRequest request = create(context, "", GET, new AdConfigResponse());
		request.setUrl(url);
		return request;
	}

	public static ApiRequest submitContactUs(Context context, String name, String email, String subject, String message) {
		// POST factories like this one parse a StatusResponse, while read endpoints use list or
		// item handlers.
		return create(context, "contact", POST, new StatusResponse()).param("name", name).param("email", email).param("subject", subject).param("message", message);
	}

	public static ApiRequest fetchUserInformation(Context context, String userId, String fullName, String gender, String email) {
		return create(context, "user", POST, new StatusResponse()).param("userId", userId).param("fullName", fullName).param("gender", gender).param("email", email);
	}

	/**
	 * PollsActivity passes the page as a counter string such as "0" and the page size as "20".
	 */
	public static ApiRequest fetchPolls(Context context, String page, String pageSize) {
		return create(context, "polls", GET, new PollListResponse()).param("page", page).param("pageSize", pageSize).param("deviceId", deviceId(context));
	}

	public static ApiRequest submitVote(Context context, String pollId, String answerId) {
		// The vote carries the same device id that fetchPolls sends.
		return create(context, "polls/vote", POST, new StatusResponse()).param("pollId", pollId).param("answerId", answerId).param("deviceId", deviceId(context));
	}

	public static ApiRequest fetchCountries(Context context) {
		return create(context, "countries", GET, new IdTitleListResponse());
	}

	/**
	 * countryId carries whatever string the caller passes; NewsLetterActivity sends the picked
	 * pair's name, or an empty string.
	 */
	public static ApiRequest registerNewsletter(Context context, String name, String email, String countryId) {
		return create(context, "newsletter", POST, new StatusResponse()).param("name", name).param("email", email).param("countryId", countryId);
	}

	/**
	 * regId is the caller's push registration id; it is sent with the device id and parsed by
	 * DeviceIdResponse.
	 */
	public static ApiRequest registerDevice(Context context, String registrationId) {
		return create(context, "device", POST, new DeviceIdResponse()).param("regId", registrationId).param("deviceId", deviceId(context));
	}
}
