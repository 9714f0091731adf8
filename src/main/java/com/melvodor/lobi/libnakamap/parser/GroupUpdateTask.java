/*
 * Runnable that posts the remaining params to /1/group/<uid> and reports through a Callback. run
 * prepares the ApiRequests session and formats the path from the uid entry. It removes uid from
 * the caller's map so it is not repeated as a form field. ApiClient.execute runs the POST with a
 * JsonObjectResponseHandler and GroupDetailResultParser. onFailure, onSuccess or onError is chosen
 * from the handler's error, the parsed result, or neither.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class GroupUpdateTask implements Runnable {

    final Map params;

    final Callback callback;

    GroupUpdateTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            // uid is read before it is removed; a map without uid yields /1/group/null.
            final String path = String.format("/1/group/%s", this.params.get("uid"));
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path);
            final HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final GroupDetailResult result = ApiClient.execute(ApiRequests.getClient(), post, handler, GroupDetailResultParser.getInstance());
            // A recorded handler error always wins over a parsed GroupDetailResult.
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
