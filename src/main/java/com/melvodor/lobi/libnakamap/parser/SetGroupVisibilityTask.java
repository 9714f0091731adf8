/*
 * Changes a group's visibility. The group's "uid" param is formatted into the path, the remaining
 * params are POSTed, and the SuccessCheck or the error is reported to the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class SetGroupVisibilityTask implements Runnable {

	final Map params;

	final Callback callback;

	SetGroupVisibilityTask(Map params, Callback callback) {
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
			sb.append("%s");
			sb.append('/');
			sb.append("visibility");
			// With uid "g1" the path becomes "/1/group/g1/visibility". A missing uid formats as
			// "null".
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), String.format(sb.toString(), params.get("uid"))
			);
			// The uid is removed only after the path is built, so it is used in the path and not
			// sent in the POST params. The caller's map is changed.
			params.remove("uid");
					HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", requestUri.build().toString(), params);
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					SuccessCheck result = ApiClient.execute(ApiRequests.getClient(), post, handler, SuccessCheckParser.getInstance());
					// A handler error goes to onFailure ahead of anything else. With no error, a
					// null SuccessCheck goes to onError with status and body.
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
