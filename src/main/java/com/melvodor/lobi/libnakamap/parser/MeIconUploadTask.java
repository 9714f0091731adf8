/*
 * Runnable that uploads the user's own icon to /1/me/icon and reports through a Callback. run
 * prepares the ApiRequests session and checks the params for an icon path. If a path is present,
 * it removes the path from the map and sends the file as a multipart part. Without one, it posts
 * the params plainly. ApiClient.execute runs the POST with a JsonObjectResponseHandler and
 * IconParser, and the handler's error, the parsed IconResult, or the status code and body reach
 * the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class MeIconUploadTask implements Runnable {

    final Map params;

    final Callback callback;

    MeIconUploadTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me/icon");
            HttpPost post = null;
            // The icon value must be a String file path; a null value takes the plain-POST branch.
            final String iconPath = (String)this.params.get("icon");
            if (iconPath != null) {
                final File file = new File(iconPath);
                // Removing icon before building the request keeps the path string out of the form
                // fields, so the file is sent only as the part named icon.
                this.params.remove("icon");
                post = (HttpPost)ApiClient.createMultipartRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params, "icon", file);
            } else {
                post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);
            }
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final IconResult result = ApiClient.execute(ApiRequests.getClient(), post, handler, IconParser.getInstance());
            // A handler error wins over a parsed IconResult; onError is the fallback when both are
            // missing.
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
