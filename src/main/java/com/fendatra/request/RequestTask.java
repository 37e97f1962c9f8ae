/*
 * Builds and runs one HTTP GET or POST as an AsyncTask. Callers chain setters for the url, the
 * method (1 for GET, 2 for POST), parameters, headers, response handler and client, then call
 * start. doInBackground goes through resolveHandler to fetchHandler, which adds the pairs given to
 * start, calls fetch and so the static sendRequest, and turns any exception into a null result.
 * fetch can also be called directly for a synchronous request. The getters throw if their value
 * was never set.
 */
package com.fendatra.request;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.fendatra.util.debug.Log2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.message.BasicNameValuePair;

public abstract class RequestTask<T> extends
		AsyncTask<NameValuePair,Void,ResponseHandler<T>> {

    public final static <R> R sendRequest(final  String url, final ResponseHandler<R>  h, final List<NameValuePair> pairs,final List<NameValuePair> headers, int method, final AbstractHttpClient client) throws IOException {

        HttpUriRequest req;
        switch(method){
            case 1:
            	if(pairs!=null && pairs.size()>0){
            		String fullUrl = url;
            		Log2.getInstance().log("url as received: "+fullUrl);
            		if(!fullUrl.contains("?")){
            			Log2.getInstance().log("url contained ?");
            			fullUrl=fullUrl+"?";
            		}else{
            			fullUrl=fullUrl+"&";
            		}
            		fullUrl=fullUrl+ URLEncodedUtils.format(pairs,"utf-8");
            		Log2.getInstance().log("url to send: "+fullUrl);
            		req = new HttpGet(fullUrl);
            	}else{
            		Log2.getInstance().log("url to send: "+url);
            		req = new HttpGet(url);
            	}
            	break;
            case 2:
            	HttpPost postReq = new HttpPost(url);
            	if(pairs!=null && pairs.size()>0){
            		postReq.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
            	}
            	req = postReq;
            	break;
            default:
                throw new ClientProtocolException("Unknown TYPE! Use TYPE_GET or TYPE_POST");
        }
        // Headers are added, not set, so repeated names are all sent.
        if( headers!=null && headers.size()!=0 ) {
            for(int i=0; i<headers.size(); i++) {
                req.addHeader(headers.get(i).getName(),headers.get(i).getValue());
            }
        }
        // disable automatic retries
        client.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0,false));
        // The retry setting above stays on the passed client for its later requests. execute hands
        // the response to h and returns h's value.
        R r = client.execute(req, h);
        return r;
	}
	
	private String url;
	private List<NameValuePair> params;
	private int method;
	private List<NameValuePair> headers;

    protected List<NameValuePair> getParams() {
        return params;
    }

    protected List<NameValuePair> getHeaders() {
        return headers;
    }

    private ResponseHandler<T> responseHandler;
	/**
	 * Values other than 1 and 2 are ignored and the previous method is kept; an unset method is 0,
	 * which getMethod rejects.
	 */
	public final RequestTask<T> setMethod(int method) {
		if(method==2 || method==1){
			this.method = method;
		}
		return this;
	}
	public final RequestTask<T> setUrl(String url) {
		this.url = url;
		return this;
	}
    public RequestTask<T> addParam(String key,String value){
        return addParam(new BasicNameValuePair(key,value));
    }
    public final RequestTask<T> setParams(List<NameValuePair> params) {
		this.params = params;
		return this;
	}
	public RequestTask<T> addParam(NameValuePair param) {
		// A list given through setParams is added to directly, so it must accept add.
		if(params==null) params = new ArrayList<NameValuePair>();
		params.add(param);
		return this;
	}


	public final RequestTask<T> setResponseHandler(ResponseHandler<T> responseHandler) {
		this.responseHandler = responseHandler;
		return this;
	}

	private AbstractHttpClient httpClient;

	public final RequestTask<T> setHttpClient(AbstractHttpClient client) {
		this.httpClient = client;
		return this;
	}

	private T result;

	public final T fetch() throws IOException {
		return sendRequest(getUrl(), getResponseHandler(), getParams(), getHeaders(), getMethod(), getHttpClient());
	}

	private Exception error;

	protected ResponseHandler<T> getResponseHandler() {
		if (responseHandler == null)
			throw new RuntimeException(
					"Trying to run a RequestTask without a Response Handler. Call setResponseHandler");
		return responseHandler;
	}

	/**
	 * Returns the handler rather than the value it produced; null means failure. The pairs stay in
	 * params, so a second call sends them again.
	 */
	public final ResponseHandler<T> fetchHandler(NameValuePair... pairs) {
        try {
            if (pairs!=null && pairs.length!=0){
                for (int i = 0; i<pairs.length; i++){
                    addParam(pairs[i]);
                }
            }
			Log2.getInstance().log(url, params);
			result = fetch();
			if (result != null) {
				Log2.getInstance().log(result);
			}
			return getResponseHandler();
		} catch (Exception e) {
            this.error = e;
            Log2.logException(e);
            return null;
        }
	}

    @SuppressLint({ "NewApi", "NewApi" })
	public void start(NameValuePair ... pairs){
		// From Honeycomb on, plain execute runs tasks one at a time; the thread pool executor lets
		// several requests run at once.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
			this.execute(pairs);
		}else{
			this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pairs);
		}
	}

	protected AbstractHttpClient getHttpClient() {
		if (httpClient == null)
			throw new RuntimeException(
					"Trying to run a RequestTask without a Http Client. Call setHttpClient");
		return httpClient;
	}

	protected ResponseHandler<T> resolveHandler(NameValuePair ... pairs){
		return fetchHandler(pairs);
	}
	
	@Override
	protected ResponseHandler<T> doInBackground(NameValuePair ... pairs) {
		return resolveHandler(pairs);
	}
	protected String getUrl() {
		if (url == null)
			throw new RuntimeException(
					"Trying to run a RequestTask without setting a Url. Call setUrl");
		return url;
	}
	protected int getMethod() {
		if (method == 2 || method == 1){
			return method;
		}
		throw new RuntimeException(
				"Trying to run a RequestTask without setting a method. Call setMethod");
	}
}
