/*
 * Runnable that posts the parameter map to /1/me/contacts/remove and reports through a Callback.
 * run prepares the ApiRequests session and then builds the URI and a form POST. ApiClient.execute
 * runs the POST with a JsonObjectResponseHandler and SuccessOkParser. The handler's error, the
 * parsed SuccessOk, or the status code and body then go to onFailure, onSuccess or onError.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class ContactsRemoveTask implements Runnable {

    final Map params;

    final Callback callback;

    ContactsRemoveTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me/contacts/remove");
            // The cast to HttpPost depends on createRequest returning that type for "POST";
            // this.params becomes the body.
            final HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final SuccessOk result = ApiClient.execute(ApiRequests.getClient(), post, handler, SuccessOkParser.getInstance());
            // onError is reached only when the handler recorded no error and the parser returned
            // null.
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
