/*
 * Runnable that uploads a group icon to /1/group/<uid>/icon and reports through a Callback. run
 * reads uid and the optional icon path from the params map and removes both, so neither is sent
 * again as a form field. It builds a multipart POST when an icon path exists and a plain POST
 * otherwise. ApiClient.execute sends it with a JsonObjectResponseHandler and GroupDetailParser,
 * and the outcome goes to onFailure, onSuccess or onError. The caller's map is changed in place.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class GroupIconUploadTask implements Runnable {
    final Map params;

    final Callback callback;

    GroupIconUploadTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            // uid must be read before it is removed; a map without uid gives the path
            // /1/group/null/icon, since String.format prints null as "null".
            final String path = String.format("/1/group/%s/icon", this.params.get("uid"));
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path);
            HttpPost post = null;
            // The icon value must be a String file path; the cast is not covered by the catch
            // blocks below.
            final String iconPath = (String)this.params.get("icon");
            if (iconPath != null) {
                final File file = new File(iconPath);
                this.params.remove("icon");

                // icon was removed just above, so the file goes only as the multipart part named
                // icon, with the remaining params as the other fields.
                post = (HttpPost)ApiClient.createMultipartRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params, "icon", file);
            } else {

                // Without an icon key the POST carries only the remaining params and no file.
                post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);
            }

            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final GroupDetailResponse result = ApiClient.execute(ApiRequests.getClient(), post, handler, GroupDetailParser.getInstance());
            // Handler error first, then the parsed GroupDetailResponse, then status code and body
            // to onError.
            if (handler.getError() != null) {
                this.callback.onFailure(handler.getError());
            } else if (result != null) {
                this.callback.onSuccess(result);
            } else {
                this.callback.onError(handler.getStatusCode(), handler.getBody());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        } catch (IOException e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        }
    }
}
