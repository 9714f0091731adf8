/*
 * Runnable that posts to /1/group/<uid>/remove and reports through a Callback. run prepares the
 * ApiRequests session and builds the path from the uid entry of the params map. It deletes that
 * entry so uid appears only in the path and not among the form fields. ApiClient.execute sends the
 * POST with a JsonObjectResponseHandler and SuccessBitParser. The handler's error, the parsed
 * SuccessBit, or the status code and body then reach the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class GroupRemoveTask implements Runnable {

    final Map params;

    final Callback callback;

    GroupRemoveTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            // Reading uid before removing it is required; with no uid key the path becomes
            // /1/group/null/remove.
            final String path = String.format("/1/group/%s/remove", this.params.get("uid"));
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), path);
            final HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final SuccessBit result = ApiClient.execute(ApiRequests.getClient(), post, handler, SuccessBitParser.getInstance());
            // The error check precedes the result check, so a result parsed alongside an error is
            // never delivered.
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
