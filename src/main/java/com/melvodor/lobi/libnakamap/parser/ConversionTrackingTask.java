/*
 * Posts the caller's params to the conversion-tracking endpoint and turns the JSON reply into a
 * single callback call: success with the parsed result, an error with status and body, or a
 * failure with the thrown cause.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class ConversionTrackingTask implements Runnable {

	final Map params;

	final Callback callback;

	ConversionTrackingTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
	}

	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			StringBuilder sb = new StringBuilder();
			Uri.Builder requestUri;
			// Appending the int 1 writes the character "1", so the finished path is
			// "/1/ad/tracking/conversion".
			sb.append('/');
			sb.append(1);
			sb.append('/');
			sb.append("ad");
			sb.append('/');
			sb.append("tracking");
			sb.append('/');
			sb.append("conversion");
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString()
			);
					// The params are handed to createRequest as the POST payload. The URI itself
					// carries only the fixed path.
					HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", requestUri.build().toString(), params);
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					// ConversionTrackingParser turns the response into ConversionTrackingResult.
					ConversionTrackingResult result = ApiClient.execute(ApiRequests.getClient(), post, handler, ConversionTrackingParser.getInstance());
					// Checking order: a handler error goes to onFailure, then a null result goes
					// to onError. Any non-null result counts as success.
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
