/*
 * Adds listener callbacks to a RequestTask: onStart fires in onPreExecute, before the background
 * work starts. After it ends, a null result reports onFailure and any other result reports
 * onSuccess.
 */
package com.fendatra.request;

import org.apache.http.client.ResponseHandler;

public class CallbackRequestTask<T> extends RequestTask {

    public final CallbackRequestTask<T> setListener(RequestListener<T> listener) {
		this.listener = listener;
		return this;
	}
	
	private RequestListener<T> listener;



	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// The listener is optional; set it before start, or onStart is missed.
		if(listener!=null){
			listener.onStart(this);
		}
	}
	
	protected final void notifyResult(ResponseHandler<T> result) {
		super.onPostExecute(result);
		if(listener!=null){
			if(result==null){
				listener.onFailure(this);
			}else{
				listener.onSuccess(this, getResponseHandler());
			}
		}
	}

    @Override
    protected void onPostExecute(Object o) {
        notifyResult((ResponseHandler<T>)o);
    }
}
