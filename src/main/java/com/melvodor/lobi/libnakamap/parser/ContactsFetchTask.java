/*
 * Runnable that reads the contact list with a GET to /1/me/contacts and reports through a
 * Callback. run prepares the ApiRequests session and builds the URI from the path and the params.
 * It then creates a GET without a body and lets ApiClient.execute run it with a
 * JsonObjectResponseHandler and UserContactListParser. The callback gets onFailure for a handler
 * error, onSuccess for a non-null UserContactListResult, or onError with status code and body.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class ContactsFetchTask implements Runnable {

    final Map params;

    final Callback callback;

    ContactsFetchTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            // The params are passed to buildUri, not to createRequest, so they go with the URI of
            // this GET.
            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me/contacts", this.params);
            final HttpGet get = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final UserContactListResult result = ApiClient.execute(ApiRequests.getClient(), get, handler, UserContactListParser.getInstance());
            // The error check comes first, so a result parsed alongside a handler error is never
            // delivered.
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
