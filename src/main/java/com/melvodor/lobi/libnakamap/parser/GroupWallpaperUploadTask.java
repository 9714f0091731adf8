/*
 * Runnable that uploads a group wallpaper to /1/group/<uid>/wallpaper and reports through a
 * Callback. run takes uid and the optional wallpaper path out of the params map, removing both so
 * they are not sent as plain form fields. It builds a multipart POST when a wallpaper path exists
 * and a plain POST otherwise. ApiClient.execute sends the request with a JsonObjectResponseHandler
 * and TextParser, and the outcome goes to onFailure, onSuccess or onError. The caller's map is
 * changed in place.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class GroupWallpaperUploadTask implements Runnable {
    final Map params;

    final Callback callback;

    GroupWallpaperUploadTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            // uid is read before being removed; a map without uid gives /1/group/null/wallpaper,
            // as String.format prints null as "null".
            final String path = String.format("/1/group/%s/wallpaper", this.params.get("uid"));
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path);
            HttpPost post = null;
            // The wallpaper value must be a String file path for this cast to succeed.
            final String wallpaperPath = (String)this.params.get("wallpaper");
            if (wallpaperPath != null) {
                final File file = new File(wallpaperPath);
                this.params.remove("wallpaper");

                // The file becomes the multipart part named wallpaper; the key was removed first
                // so the path text is not also sent as a field.
                post = (HttpPost)ApiClient.createMultipartRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params, "wallpaper", file);
            } else {

                // With no wallpaper key, only the remaining params are posted and no file part is
                // added.
                post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);
            }

            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final TextResult result = ApiClient.execute(ApiRequests.getClient(), post, handler, TextParser.getInstance());
            // Handler error first, then the parsed TextResult, otherwise status code and body go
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
