/*
 * Runnable that posts the given parameter map to /1/me/blocking_users and reports the outcome
 * through a Callback. run prepares the shared session from ApiRequests and builds the URI and POST
 * request with ApiRequests' client. ApiClient.execute then sends the request with a
 * JsonObjectResponseHandler and parses the reply with OptionalSuccessParser. The outcome is sent
 * to onFailure, onSuccess or onError.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class BlockingUsersAddTask implements Runnable {

    final Map params;

    final Callback callback;

    BlockingUsersAddTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me/blocking_users");
            // The params become the POST form data; the cast relies on createRequest returning an
            // HttpPost for the method "POST".
            final HttpPost post = (HttpPost)ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build().toString(), this.params);
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final OptionalSuccess result = ApiClient.execute(ApiRequests.getClient(), post, handler, OptionalSuccessParser.getInstance());
            // A handler error wins even if a result was parsed; onError with status code and body
            // is used only when there is neither.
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
