/*
 * Posts the caller's params to "/1/bind/start", parses the JSON reply with BindParser, and passes
 * one outcome to the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class BindStartTask implements Runnable {

	final Map params;

	final Callback callback;

	BindStartTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
	}

	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			StringBuilder sb = new StringBuilder();
			Uri.Builder requestUri;
			sb.append('/');
			sb.append(1);
			sb.append('/');
			sb.append("bind");
			sb.append('/');
			sb.append("start");
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString()
			);
					// As a POST, the params go to createRequest rather than to buildUri, so they
					// are sent with the request and kept out of the path.
					HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", requestUri.build().toString(), params);
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					BindResult result = ApiClient.execute(ApiRequests.getClient(), post, handler, BindParser.getInstance());
					// A handler error wins and goes to onFailure. Only when there is none does a
					// null parse result become onError, with the handler's status code and body.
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
