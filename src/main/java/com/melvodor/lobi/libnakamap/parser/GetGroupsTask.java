/*
 * Lists groups with a GET to the fixed "/2/group" path on an executor thread, after preparing the
 * shared session. It needs no uid: every param is handed to buildUri as is, and this task takes no
 * key out of the map, so the same map can be submitted again. The response is parsed into a
 * GroupPayload and routed to onFailure, onError or onSuccess.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetGroupsTask implements Runnable {
    final Map params;
    final Callback callback;

    GetGroupsTask(final Map params, final Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ApiRequests.getSession().prepare();

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), "/2/group", this.params);
            final HttpGet request = (HttpGet) ApiClient.createRequest(ApiRequests.getClient(), "GET", builder.build()
                    .toString());

            final JsonObjectResponseHandler holder = new JsonObjectResponseHandler();
            // GroupPayloadParser also serves GetGroupTask, so callers of both get the same result
            // type.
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
            // Each of the three catches logs the trace and calls onFailure; the two narrower
            // IOException subclasses come first, as Java requires.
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
