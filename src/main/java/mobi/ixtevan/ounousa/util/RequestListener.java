package mobi.ixtevan.ounousa.util;

/**
 * What a screen hears of one request: onStart before it is sent, onSuccess with the filled
 * response handler, onFinish when it failed.
 */
public interface RequestListener {
	void onStart();

	void onSuccess(Object result);

	void onFinish();
}
