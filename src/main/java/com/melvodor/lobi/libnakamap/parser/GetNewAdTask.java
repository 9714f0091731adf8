/*
 * Requests a new ad with a GET to "/1/ad/new_ad", using the caller's params when building the URI,
 * and reports a PayloadResult parsed by AdParser, or the error, through the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetNewAdTask implements Runnable {

	final Map params;

	final Callback callback;

	GetNewAdTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
	}

	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			StringBuilder sb = new StringBuilder();
			Uri.Builder requestUri;
			// Built from pieces: "/" + 1 + "/ad/new_ad" gives "/1/ad/new_ad".
			sb.append('/');
			sb.append(1);
			sb.append('/');
			sb.append("ad");
			sb.append('/');
			sb.append("new_ad");
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString(), params
			);
					HttpGet get = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", requestUri.build().toString());
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					PayloadResult result = ApiClient.execute(ApiRequests.getClient(), get, handler, AdParser.getInstance());
					// The handler error goes first to onFailure. With no error, a null
					// PayloadResult goes to onError with the status code and body, and a non-null
					// one goes to onSuccess.
					if (handler.getError() != null) {
						callback.onFailure(handler.getError());
					} else if (result == null) {
						callback.onError(handler.getStatusCode(), handler.getBody());
					} else {
						callback.onSuccess(result);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
					callback.onFailure(e);
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					callback.onFailure(e);
				} catch (IOException e) {
					e.printStackTrace();
					callback.onFailure(e);
				}
	}
}
