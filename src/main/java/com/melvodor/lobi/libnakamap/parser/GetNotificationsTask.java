/*
 * Loads notifications with a GET to the version-2 path "/2/notifications", reads the reply as a
 * JSON array, and reports a NotificationListResult, a status error, or a thrown failure to the
 * callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetNotificationsTask implements Runnable {

	final Map params;

	final Callback callback;

	GetNotificationsTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
	}

	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			StringBuilder sb = new StringBuilder();
			Uri.Builder requestUri;
			sb.append('/');
			// This endpoint uses version 2, so the path reads "/2/notifications" rather than the
			// "/1/..." form that most of these tasks use.
			sb.append(2);
			sb.append('/');
			sb.append("notifications");
			// The caller's params are given to buildUri with the path. createRequest then receives
			// only the finished URI.
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString(), params
			);
					HttpGet get = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", requestUri.build().toString());
					// Uses JsonArrayResponseHandler instead of JsonObjectResponseHandler, paired with
					// NotificationListParser.
					JsonArrayResponseHandler handler = new JsonArrayResponseHandler();
					NotificationListResult result = ApiClient.execute(ApiRequests.getClient(), get, handler, NotificationListParser.getInstance());
					// Same decision as the object-based tasks: handler error first to onFailure,
					// then a null list result to onError with status and body, otherwise
					// onSuccess.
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
