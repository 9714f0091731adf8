/*
 * Uploads to /1/me/cover: if the cover parameter holds a file path, a multipart POST sends that
 * file, otherwise the parameters go as a plain POST. CoverParser builds the CoverResult, and the
 * handler's error, status and body pick the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class UpdateCoverTask implements Runnable {
	
	final Map params;
	final Callback callback;

	

	UpdateCoverTask(Map params, Callback callback) {
		this.params = params;
		this.callback = callback;
		
	}

	@Override
	public final void run() {
		try {
			ApiRequests.getSession().prepare();
			Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me/cover");
			
			HttpPost httpPost;
			// The cover value must be a String, or the cast throws ClassCastException, which none
			// of the catches handle.
			String filePath = (String)params.get("cover");
			if (filePath != null) {
				File imageFile = new File(filePath);
				// Keeps the path out of the plain parameters so the file goes only as the cover
				// part; this changes the caller's map.
				params.remove("cover");
				httpPost = (HttpPost)ApiClient.createMultipartRequest(ApiRequests.getClient(), "POST", builder.build().toString(), params, "cover", imageFile);
			} else {
				httpPost = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), params);
			}
			JsonObjectResponseHandler resultHolder = new JsonObjectResponseHandler();
			CoverResult result = ApiClient.execute(ApiRequests.getClient(), httpPost, resultHolder, CoverParser.getInstance());
			// Handler error wins; a null result without error becomes onError.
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
