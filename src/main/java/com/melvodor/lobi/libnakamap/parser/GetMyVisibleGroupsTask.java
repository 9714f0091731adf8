/*
 * Fetches the current user's visible groups with a GET to "/1/me/profile/visible_groups" and
 * delivers a GroupListResult from MyVisibleGroupsParser, a status error, or a thrown failure to
 * the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetMyVisibleGroupsTask implements Runnable {

	final Map params;

	final Callback callback;

	GetMyVisibleGroupsTask(Map params, Callback callback) {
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
			sb.append("profile");
			sb.append('/');
			sb.append("visible_groups");
			// The params are given to buildUri together with the path. This GET has no body, so
			// createRequest below receives only the built URI string.
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString(), params
			);
					HttpGet get = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", requestUri.build().toString());
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					GroupListResult result = ApiClient.execute(ApiRequests.getClient(), get, handler, MyVisibleGroupsParser.getInstance());
					// The handler error is checked first and goes to onFailure. After that, a null
					// GroupListResult means onError with status code and body, and anything else
					// means onSuccess.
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
