/*
 * Sends an SDK report as a GET to "/1/sdk/report", with the caller's params given to buildUri, and
 * reports the SuccessResult from SuccessParser, or the error, to the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class SdkReportTask implements Runnable {

	final Map params;

	final Callback callback;

	SdkReportTask(Map params, Callback callback) {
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
			sb.append("sdk");
			sb.append('/');
			sb.append("report");
			// Here the params go into buildUri, because a GET has no body to carry them.
			// createRequest receives only the URI string.
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString(), params
			);
					HttpGet get = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", requestUri.build().toString());
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					SuccessResult result = ApiClient.execute(ApiRequests.getClient(), get, handler, SuccessParser.getInstance());
					// A handler error is reported first through onFailure. Otherwise a null
					// SuccessResult leads to onError with status code and body, and a non-null one
					// to onSuccess.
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
