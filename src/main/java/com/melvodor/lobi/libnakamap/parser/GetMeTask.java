/*
 * Sends a GET to /1/me with the stored parameters as the query, parses the body with MeParser and
 * delivers a Me, an error status with body, or an exception through the stored callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetMeTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	GetMeTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			// GET requests carry the parameters in the URI, so createRequest below receives only
			// the URL string.
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me", params);
			HttpGet httpGet = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			Me result = ApiClient.execute(ApiRequests.getClient(), httpGet, resultHolder, MeParser.getInstance());
			// Error takes precedence; a null parse without error goes to onError with status and
			// body.
			if (resultHolder.getError() != null) {
				callback.onFailure(resultHolder.getError());
			} else if (result == null) {
				callback.onError(resultHolder.getStatusCode(), resultHolder.getBody());
			} else {
				callback.onSuccess(result);
			}
		} catch (UnsupportedEncodingException e) {
			// The subclass catches must come before IOException; every caught exception is logged
			// and passed to onFailure. Runtime exceptions are not caught.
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
