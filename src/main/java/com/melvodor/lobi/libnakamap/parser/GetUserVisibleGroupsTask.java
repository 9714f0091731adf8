/*
 * Fetches another user's visible groups with a GET. The user's "uid" entry is placed into the
 * path, and the remaining params go to buildUri; the outcome is reported to the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetUserVisibleGroupsTask implements Runnable {

	final Map params;

	final Callback callback;

	GetUserVisibleGroupsTask(Map params, Callback callback) {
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
			sb.append("user");
			sb.append('/');
			// "%s" is a placeholder that String.format below fills with the uid, so the template
			// is "/1/user/%s/visible_groups".
			sb.append("%s");
			sb.append('/');
			sb.append("visible_groups");
			// With uid "abc" the path becomes "/1/user/abc/visible_groups". A missing uid formats
			// as "null" in the path.
			String path = String.format(sb.toString(), params.get("uid"));
			// The uid is removed before buildUri, so it appears only in the path. This changes the
			// caller's own map.
			params.remove("uid");
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), path, params
			);
					HttpGet get = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", requestUri.build().toString());
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					PublicGroupsResult result = ApiClient.execute(ApiRequests.getClient(), get, handler, PublicGroupsParser.getInstance());
					// A handler error goes to onFailure; otherwise a null PublicGroupsResult goes
					// to onError, and a non-null one goes to onSuccess.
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
