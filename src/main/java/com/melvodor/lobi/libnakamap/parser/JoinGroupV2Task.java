/*
 * Joins a group through the version-2 endpoint. The group's "uid" param is formatted into the
 * path, the other params are POSTed, and a GroupResponse or the error is reported to the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class JoinGroupV2Task implements Runnable {

	final Map params;

	final Callback callback;

	JoinGroupV2Task(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
	}

	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			StringBuilder sb = new StringBuilder();
			Uri.Builder requestUri;
			sb.append('/');
			sb.append(2);
			sb.append('/');
			sb.append("group");
			sb.append('/');
			sb.append("%s");
			sb.append('/');
			sb.append("join");
			// With uid "g1" the path becomes "/2/group/g1/join". A missing uid formats as the
			// segment "null".
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), String.format(sb.toString(), params.get("uid"))
			);
			// The uid is removed after it is placed in the path and before createRequest, so it is
			// not sent again with the POST params. This alters the caller's map.
			params.remove("uid");
					HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", requestUri.build().toString(), params);
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					GroupResponse result = ApiClient.execute(ApiRequests.getClient(), post, handler, GroupResponseParser.getInstance());
					// A handler error goes to onFailure first. A null GroupResponse with no error
					// becomes onError with the status code and body.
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
