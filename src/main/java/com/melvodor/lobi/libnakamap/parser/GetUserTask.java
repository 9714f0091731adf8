/*
 * Fetches one user with a GET to /1/user/{uid}, the uid taken out of the parameters and the rest
 * sent as the query. UserParser turns the reply into a UserResult that goes to onSuccess.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetUserTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	GetUserTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			// For uid "u1" the path is /1/user/u1; without a uid it becomes /1/user/null because
			// String.format prints null as "null".
			String path = String.format("/1/user/%s", params.get("uid"));
			// Must run before buildUri so uid is not repeated in the query; the caller's map is
			// left without uid.
			params.remove("uid");
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path, params);
			HttpGet httpGet = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			UserResult result = ApiClient.execute(ApiRequests.getClient(), httpGet, resultHolder, UserParser.getInstance());
			// Error takes precedence; a null parse without error becomes onError.
			if (resultHolder.getError() != null) {
				callback.onFailure(resultHolder.getError());
			} else if (result == null) {
				callback.onError(resultHolder.getStatusCode(), resultHolder.getBody());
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
