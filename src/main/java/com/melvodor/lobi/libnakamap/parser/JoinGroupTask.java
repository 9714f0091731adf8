/*
 * Joins a group by POSTing the caller's params to "/1/group/join" and passes the GroupResult from
 * GroupParser, or the error, to the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class JoinGroupTask implements Runnable {

	final Map params;

	final Callback callback;

	JoinGroupTask(Map params, Callback callback) {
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
			sb.append("group");
			sb.append('/');
			sb.append("join");
			// buildUri receives only "/1/group/join". The params are attached later through
			// createRequest as the POST payload.
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString()
			);
					HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", requestUri.build().toString(), params);
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					GroupResult result = ApiClient.execute(ApiRequests.getClient(), post, handler, GroupParser.getInstance());
					// Priority: a handler error goes to onFailure, then a null GroupResult goes to
					// onError with status code and body. Only a non-null result reaches onSuccess.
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
