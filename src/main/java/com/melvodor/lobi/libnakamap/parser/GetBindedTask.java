/*
 * Runnable that issues a GET to "/1/me/binded", with the caller's params given to buildUri, and
 * reports the Boolean that BindedParser produces through the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetBindedTask implements Runnable {

	final Map params;

	final Callback callback;

	GetBindedTask(Map params, Callback callback) {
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
			sb.append("me");
			sb.append('/');
			sb.append("binded");
			// Unlike the POST tasks, this GET passes the params map into buildUri, and
			// createRequest gets no params.
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString(), params
			);
					HttpGet get = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", requestUri.build().toString());
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					// Only null counts as a failed parse. Boolean.FALSE is still a result and goes
					// to onSuccess, so callers must read the value, not just which callback fired.
					Boolean result = ApiClient.execute(ApiRequests.getClient(), get, handler, BindedParser.getInstance());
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
