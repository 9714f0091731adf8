/*
 * Sends an ad click-tracking POST with the caller's params to "/1/ad/tracking/click" and reports
 * the outcome through the callback: the parsed result, a status error, or an exception.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class ClickTrackingTask implements Runnable {

	final Map params;

	final Callback callback;

	ClickTrackingTask(Map params, Callback callback) {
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
			sb.append("ad");
			sb.append('/');
			sb.append("tracking");
			sb.append('/');
			sb.append("click");
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString()
			);
					// buildUri above got only the path. The params reach the server through
					// createRequest as part of this POST.
					HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", requestUri.build().toString(), params);
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					// ClickTrackingParser turns the response into ClickTrackingResult.
					ClickTrackingResult result = ApiClient.execute(ApiRequests.getClient(), post, handler, ClickTrackingParser.getInstance());
					// The handler's error is checked before the result, so it reaches onFailure
					// even when a result also exists. A null result with no handler error goes to
					// onError with the handler's status code and body.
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
