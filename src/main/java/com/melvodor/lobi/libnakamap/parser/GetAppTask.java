/*
 * Fetches one app with a GET to /1/app/{uid}, sending the remaining parameters as the query. run
 * takes uid out of the map to form the path, builds the URI with what is left, executes with
 * AppParser and reports through the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetAppTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	GetAppTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			// With uid "abc" the path is /1/app/abc; a missing uid gives /1/app/null, since
			// String.format prints null as "null".
			String path = String.format("/1/app/%s", params.get("uid"));
			// Removing uid keeps it out of the query, and mutates the caller's map, which lacks
			// uid after run.
			params.remove("uid");
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path, params);
			HttpGet httpGet = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			AppValueHolder result = ApiClient.execute(ApiRequests.getClient(), httpGet, resultHolder, AppParser.getInstance());
			// Error takes precedence; a null parse without error becomes onError with status and
			// body.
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
