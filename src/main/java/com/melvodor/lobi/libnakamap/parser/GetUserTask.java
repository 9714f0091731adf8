package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

/**
 * Fetches one user by GET; "uid" goes into the path, other params into the query.
 */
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
			// A missing "uid" formats as the text "null", e.g. "/1/user/null".
			String path = String.format("/1/user/%s", params.get("uid"));
			// Removed so it is not repeated as a query parameter; this changes the caller's map.
			params.remove("uid");
			Uri.Builder builder = RequestHelper.buildUri(ApiRequests.getClient(), path, params);
			HttpGet httpGet = (HttpGet)RequestHelper.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
			ResponseHolder resultHolder = new ResponseHolder();
			UserResult result = RequestHelper.execute(ApiRequests.getClient(), httpGet, resultHolder, UserParser.getInstance());
			// Error takes precedence; a null parse without error becomes onFailure.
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
