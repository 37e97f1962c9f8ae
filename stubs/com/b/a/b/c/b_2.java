// Stand-in name: Universal Image Loader 1.8.6's HttpClientImageDownloader under the name the code uses.
package com.b.a.b.c;

import android.content.Context;

import org.apache.http.client.HttpClient;

import com.nostra13.universalimageloader.core.download.HttpClientImageDownloader;

public class b_2 extends HttpClientImageDownloader {
	public b_2(Context context, HttpClient client) {
		super(context, client);
	}
}
