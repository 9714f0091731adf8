package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

/**
 * Creates an invitation by POST to /1/invitations, with params as the form body.
 */
final class CreateInvitationTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	CreateInvitationTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			// The session is prepared before the client builds the URI and request.
			ApiRequests.getSession().prepare();
			Uri.Builder builder = RequestHelper.buildUri(ApiRequests.getClient(), "/1/invitations");
			HttpPost httpPost = (HttpPost)RequestHelper.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), params);
			ResponseHolder resultHolder = new ResponseHolder();
			Invitation result = RequestHelper.execute(ApiRequests.getClient(), httpPost, resultHolder, NoticeParser.getInstance());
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
