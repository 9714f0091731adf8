/*
 * GETs /3/user/{uid}/ with the remaining parameters as the query and parses the reply with
 * ObjectParser into an ObjectResult for the callback. uid is consumed from the map before the URI
 * is built.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetUserV3Task implements Runnable {
	
	final Map params;
	final Callback callback;

	

	GetUserV3Task(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			// The path keeps a trailing slash: uid "u1" gives /3/user/u1/, and a missing uid gives
			// /3/user/null/.
			String path = String.format("/3/user/%s/", params.get("uid"));
			// Removed before buildUri so uid appears only in the path; this changes the caller's
			// map.
			params.remove("uid");
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path, params);
			HttpGet httpGet = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			ObjectResult result = ApiClient.execute(ApiRequests.getClient(), httpGet, resultHolder, ObjectParser.getInstance());
			// Error takes precedence; a null parse without error becomes onError.
			if (resultHolder.getError() != null) {
				callback.onFailure(resultHolder.getError());
			} else if (result == null) {
				callback.onError(resultHolder.getStatusCode(), resultHolder.getBody());
			} else {
				callback.onSuccess(result);
			}
		} catch (UnsupportedEncodingException e) {
			// Each caught exception is logged and sent to onFailure; subclasses are caught before
			// IOException.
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
