/*
 * Runnable that fetches the blocking-users list with a GET to /1/me/blocking_users and reports
 * through a Callback. run prepares the ApiRequests session and builds the URI with the params. It
 * then creates the GET and lets ApiClient.execute run it with a JsonObjectResponseHandler and
 * BlockingUsersFetchParser. A handler error goes to onFailure, a non-null BlockingUsersFetchResult
 * goes to onSuccess, and otherwise the status code and body go to onError.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class BlockingUsersFetchTask implements Runnable {

    final Map params;

    final Callback callback;

    BlockingUsersFetchTask(Map params, Callback callback) {
        super();
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            ApiRequests.getSession().prepare();

            // Unlike the POST tasks, the params are handed to buildUri here, and createRequest
            // gets none.
            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/1/me/blocking_users", this.params);
            final HttpGet get = (HttpGet)ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build().toString());
            final JsonObjectResponseHandler handler = new JsonObjectResponseHandler();
            final BlockingUsersFetchResult result = ApiClient.execute(ApiRequests.getClient(), get, handler, BlockingUsersFetchParser.getInstance());
            // The handler's error is checked before the result, so a parsed result is ignored
            // whenever an error was recorded.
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
