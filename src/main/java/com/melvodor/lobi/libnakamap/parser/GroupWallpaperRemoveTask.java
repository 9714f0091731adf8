/*
 * Runnable that posts to /1/group/<uid>/wallpaper/remove and reports the outcome through a
 * Callback. run prepares the ApiRequests session and formats the path from the uid entry of the
 * params map. It then removes uid so the rest of the map is the form data. ApiClient.execute sends
 * the POST with a JsonObjectResponseHandler and StrictSuccessParser. The handler's error, the
 * parsed StrictSuccess, or the status code and body go to onFailure, onSuccess or onError.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class GroupWallpaperRemoveTask implements Runnable {
    final Map params;

    final Callback callback;

    GroupWallpaperRemoveTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            // The order of get then remove matters, since the removed value is the one placed in
            // the path; a missing uid becomes "null".
            final String path = String.format("/1/group/%s/wallpaper/remove", this.params.get("uid"));
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path);
            HttpPost post = null;
            // Unlike the upload tasks, no file is attached here; only the remaining params are
            // sent.
            post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);

            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final StrictSuccess result = ApiClient.execute(ApiRequests.getClient(), post, handler, StrictSuccessParser.getInstance());
            // onError with status code and body is reached only when there is no handler error and
            // no parsed result.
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
