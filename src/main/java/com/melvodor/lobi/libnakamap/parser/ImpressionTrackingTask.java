/*
 * Posts an ad impression record with the caller's params to "/1/ad/tracking/imp" and reports the
 * outcome through the callback: the parsed result, an error status with body, or a thrown
 * exception.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class ImpressionTrackingTask implements Runnable {

	final Map params;

	final Callback callback;

	ImpressionTrackingTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
	}

	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			StringBuilder sb = new StringBuilder();
			Uri.Builder requestUri;
			// The pieces join to "/1/ad/tracking/imp". The int 1 is written as its decimal text.
			sb.append('/');
			sb.append(1);
			sb.append('/');
			sb.append("ad");
			sb.append('/');
			sb.append("tracking");
			sb.append('/');
			sb.append("imp");
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString()
			);
					// The POST carries the params through createRequest. buildUri got just the
					// path, without the params.
					HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", requestUri.build().toString(), params);
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					// ImpressionTrackingParser turns the response into ImpressionTrackingResult.
					ImpressionTrackingResult result = ApiClient.execute(ApiRequests.getClient(), post, handler, ImpressionTrackingParser.getInstance());
					// An error held by the handler is reported through onFailure first. A null
					// parse result with no handler error means onError with the status code and
					// body.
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
