/*
 * Runnable that posts to /1/group/<uid>/push and reports the outcome through a Callback. run
 * prepares the ApiRequests session and takes uid from the params map to fill the path. It removes
 * uid so that only the remaining entries go out as form data. ApiClient.execute runs the POST with
 * a JsonObjectResponseHandler and SuccessToggleParser, and the result is dispatched to onFailure,
 * onSuccess or onError. The params map is left without uid after run.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class GroupPushTask implements Runnable {

    final Map params;

    final Callback callback;

    GroupPushTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            // The get has to happen before the remove; a missing uid is formatted as the text
            // "null" in the path.
            final String path = String.format("/1/group/%s/push", this.params.get("uid"));
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path);
            // The cast to HttpPost relies on createRequest returning one for "POST".
            final HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final SuccessToggle result = ApiClient.execute(ApiRequests.getClient(), post, handler, SuccessToggleParser.getInstance());
            // A handler error goes to onFailure even if a SuccessToggle was parsed; onError is
            // used only when both are absent.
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
