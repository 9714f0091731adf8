/*
 * POSTs the caller's params to "/1/notify_contacts" and reports the SuccessState from
 * SuccessStateParser, a status error, or a thrown failure through the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class NotifyContactsTask implements Runnable {

	final Map params;

	final Callback callback;

	NotifyContactsTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
	}

	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			StringBuilder sb = new StringBuilder();
			Uri.Builder requestUri;
			// "/" + 1 + "/notify_contacts" gives "/1/notify_contacts". No params go into buildUri
			// for this POST.
			sb.append('/');
			sb.append(1);
			sb.append('/');
			sb.append("notify_contacts");
			requestUri = ApiClient.buildUri(
				ApiRequests.getClient(), sb.toString()
			);
					HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", requestUri.build().toString(), params);
					JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
					SuccessState result = ApiClient.execute(ApiRequests.getClient(), post, handler, SuccessStateParser.getInstance());
					// The handler's error is checked before the result and goes to onFailure. A
					// null SuccessState then means onError with the handler's status code and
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
