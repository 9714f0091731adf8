/*
 * Reads settings with a GET to /1/me/settings, stored parameters as the query, and parses the
 * reply into a SettingsValue with SettingsParser. The stored callback receives one of onFailure,
 * onError or onSuccess per run.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetSettingsTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	GetSettingsTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			// Prepared before building the request; an IO exception from it skips the request and
			// reaches onFailure.
			ApiRequests.getSession().prepare();
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me/settings", params);
			HttpGet httpGet = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			SettingsValue result = ApiClient.execute(ApiRequests.getClient(), httpGet, resultHolder, SettingsParser.getInstance());
			// Error takes precedence; a null parse without error becomes onError carrying the
			// status and body.
			if (resultHolder.getError() != null) {
				callback.onFailure(resultHolder.getError());
			} else if (result == null) {
				callback.onError(resultHolder.getStatusCode(), resultHolder.getBody());
			} else {
				callback.onSuccess(result);
			}
		} catch (UnsupportedEncodingException e) {
			// Specific IOException subclasses are caught before IOException itself; each is logged
			// and forwarded unchanged to onFailure.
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
