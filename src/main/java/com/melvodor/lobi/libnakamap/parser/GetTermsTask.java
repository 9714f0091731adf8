/*
 * Fetches terms with a GET to "/1/terms", with the caller's params given to buildUri, and reports
 * a TermsResult from TermsParser, a status error, or a failure through the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetTermsTask implements Runnable {

	final Map params;

	final Callback callback;

	GetTermsTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
	}

	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			StringBuilder sb = new StringBuilder();
			Uri.Builder requestUri;
			// The path is short here: "/" + 1 + "/terms" gives "/1/terms".
			sb.append('/');
			sb.append(1);
			sb.append('/');
			sb.append("terms");
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString(), params
			);
					HttpGet get = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", requestUri.build().toString());
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					TermsResult result = ApiClient.execute(ApiRequests.getClient(), get, handler, TermsParser.getInstance());
					// onFailure is chosen when the handler recorded an error, even if a
					// TermsResult was also produced. Otherwise a null result goes to onError with
					// status and body.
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
