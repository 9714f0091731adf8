/*
 * Posts to /1/invitation/{uid}/recipients: uid is taken from the parameters into the path, and the
 * rest are sent as the POST parameters. UserGroupParser turns the reply into a UserGroup for
 * onSuccess, with errors reported through onFailure or onError.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class PostInvitationRecipientsTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	PostInvitationRecipientsTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			// With uid "i9" the path is /1/invitation/i9/recipients; a missing uid yields
			// /1/invitation/null/recipients.
			String path = String.format("/1/invitation/%s/recipients", params.get("uid"));
			// Removed before createRequest so uid is not posted again with the other parameters;
			// the caller's map loses the key.
			params.remove("uid");
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path);
			HttpPost httpPost = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), params);
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			UserGroup result = ApiClient.execute(ApiRequests.getClient(), httpPost, resultHolder, UserGroupParser.getInstance());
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
			// Narrower IOException subclasses are caught first; each is logged and forwarded to
			// onFailure.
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
