/*
 * Loads the public group tree with a GET to /1/public_groups/tree, the stored parameters forming
 * the query string. PublicCategoryParser turns the JSON reply into a PublicCategoryResult, and the
 * handler's error, status and body pick which callback method runs.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetPublicGroupTreeTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	GetPublicGroupTreeTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			// Parameters go into the URI here; the request itself is built from the finished URL
			// alone.
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/public_groups/tree", params);
			HttpGet httpGet = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			PublicCategoryResult result = ApiClient.execute(ApiRequests.getClient(), httpGet, resultHolder, PublicCategoryParser.getInstance());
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
			// UnsupportedEncodingException and ClientProtocolException are IOException subclasses,
			// caught ahead of it; each is logged and sent to onFailure, while unchecked exceptions
			// leave run.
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
