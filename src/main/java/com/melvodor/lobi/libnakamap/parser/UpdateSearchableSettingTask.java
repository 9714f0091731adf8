package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

/**
 * Posts the searchable setting to /1/me/settings/searchable, sending params as the form body
 * rather than in the URI.
 */
final class UpdateSearchableSettingTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	UpdateSearchableSettingTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			// The session is prepared before the client builds the URI and request.
			ApiRequests.getSession().prepare();
			Uri.Builder builder = RequestHelper.buildUri(ApiRequests.getClient(), "/1/me/settings/searchable");
			HttpPost httpPost = (HttpPost)RequestHelper.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), params);
			ResponseHolder resultHolder = new ResponseHolder();
			SuccessResponse result = RequestHelper.execute(ApiRequests.getClient(), httpPost, resultHolder, SuccessResponseParser.getInstance());
			// Error takes precedence; a null parse with no error becomes onFailure with status and
			// body.
			if (resultHolder.getError() != null) {
				callback.onError(resultHolder.getError());
			} else if (result == null) {
				callback.onFailure(resultHolder.getStatusCode3(), resultHolder.getBody());
			} else {
				callback.onResponse(result);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			callback.onError(e);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			callback.onError(e);
		} catch (IOException e) {
			e.printStackTrace();
			callback.onError(e);
		}
	
	}

}
