/*
 * Runnable that posts the parameter map to /1/me/contacts and reports the outcome through a
 * Callback. run prepares the ApiRequests session and builds the URI and a form POST with
 * ApiRequests' client. ApiClient.execute sends the POST with a JsonObjectResponseHandler and
 * parses the reply with SuccessDoneParser. The result then goes to one of the callback's three
 * methods.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class ContactsAddTask implements Runnable {

    final Map params;

    final Callback callback;

    ContactsAddTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me/contacts");
            // The casted createRequest result carries this.params as form data; the map itself is
            // not changed.
            final HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final SuccessDone result = ApiClient.execute(ApiRequests.getClient(), post, handler, SuccessDoneParser.getInstance());
            // A recorded handler error goes to onFailure first; a null SuccessDone without an
            // error falls through to onError with the status code and body.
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
