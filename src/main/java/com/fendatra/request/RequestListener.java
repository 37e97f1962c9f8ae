/*
 * Callbacks a CallbackRequestTask makes on the UI thread: once at start, then success or failure.
 */
package com.fendatra.request;

import org.apache.http.client.ResponseHandler;

public interface RequestListener<T> {
	public void onStart(CallbackRequestTask<T> task);

	public void onSuccess(CallbackRequestTask<T> task,
			ResponseHandler<T> responseHandler);

	public void onFailure(CallbackRequestTask<T> task2);
}
