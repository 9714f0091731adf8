/*
 * Posts the stored parameters to /1/me/settings/receive_news_notice, parses the reply with
 * SuccessAckResultParser and delivers a SuccessAckResult, an error status with body, or an
 * exception through the stored callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class UpdateReceiveNewsNoticeTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	UpdateReceiveNewsNoticeTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			// Runs first, so an IO exception from it skips the request and is reported through
			// onFailure.
			ApiRequests.getSession().prepare();
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me/settings/receive_news_notice");
			// Parameters travel in the POST request rather than in the URI.
			HttpPost httpPost = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), params);
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			SuccessAckResult result = ApiClient.execute(ApiRequests.getClient(), httpPost, resultHolder, SuccessAckResultParser.getInstance());
			// Error takes precedence; a null parse with no error becomes onError with status and
			// body.
			if (resultHolder.getError() != null) {
				callback.onFailure(resultHolder.getError());
			} else if (result == null) {
				callback.onError(resultHolder.getStatusCode(), resultHolder.getBody());
			} else {
				callback.onSuccess(result);
			}
		} catch (UnsupportedEncodingException e) {
			// Both specific catches subclass IOException and so must precede it; each logs and
			// calls onFailure.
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
