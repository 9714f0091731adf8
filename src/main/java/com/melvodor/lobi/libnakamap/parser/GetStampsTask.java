/*
 * Requests the stamp list with a GET to /1/stamps, passing the stored parameters as the query.
 * StampListParser builds a StampListResult from the JSON reply, and the handler's error, status
 * and body decide which callback method is called.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetStampsTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	GetStampsTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			// Unlike the POST tasks, the parameters are given to buildUri rather than to
			// createRequest.
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/stamps", params);
			HttpGet httpGet = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			StampListResult result = ApiClient.execute(ApiRequests.getClient(), httpGet, resultHolder, StampListParser.getInstance());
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
			// The two narrower catches must precede IOException, their superclass; every caught
			// exception is logged and passed to onFailure.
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
