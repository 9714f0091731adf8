/*
 * Loads one group by GET on an executor thread and reports it to the callback as a GroupPayload.
 * run prepares the shared session and uses uid for the path. It lets buildUri take the remaining
 * params and maps a handler error, a null parse or a parsed payload onto onFailure, onError or
 * onSuccess.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetGroupTask implements Runnable {
    final Map params;
    final Callback callback;

    GetGroupTask(final Map params, final Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ApiRequests.getSession().prepare();

            // With uid "g1" the path is "/1/group/g1"; a null uid yields "/1/group/null".
            final String url = String.format("/1/group/%s", this.params.get("uid"));
            this.params.remove("uid");

            // For GET the leftover params are given to buildUri while createRequest receives only
            // the finished string, so keys other than uid can reach the request only through the
            // URI.
            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), url, this.params);
            final HttpGet request = (HttpGet) ApiClient
                    .createRequest(ApiRequests.getClient(), "GET", builder.build().toString());

            final JsonObjectResponseHandler holder = new JsonObjectResponseHandler();
            // GroupPayloadParser is shared with GetGroupsTask, so a single-group response and a
            // group-list response arrive as the same type.
            final GroupPayload result = ApiClient.execute(ApiRequests.getClient(), request, holder,
                    GroupPayloadParser.getInstance());

            if (holder.getError() != null) {
                this.callback.onFailure(holder.getError());
            } else if (result == null) {
                this.callback.onError(holder.getStatusCode(), holder.getBody());
            } else {
                this.callback.onSuccess(result);
            }
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        } catch (final ClientProtocolException e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        } catch (final IOException e) {
            e.printStackTrace();
            this.callback.onFailure(e);
        }
    }
}
