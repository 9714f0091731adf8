/*
 * Runs on an ApiRequests executor thread and reports one group to the callback. run prepares the
 * shared session before anything else and takes uid out of the caller's params for the path. It
 * passes the other entries to buildUri and maps a handler error, a null result or a parsed result
 * onto onFailure, onError or onSuccess.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

/**
 * Same flow as GetGroupTask but against the version 2 path and parsed into a GroupInfoResult.
 */
final class GetGroupV2Task implements Runnable {
    final Map params;
    final Callback callback;

    GetGroupV2Task(final Map params, final Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ApiRequests.getSession().prepare();

            // With uid "g1" the path is "/2/group/g1", while GetGroupsTask sends to the bare
            // "/2/group".
            final String url = String.format("/2/group/%s", this.params.get("uid"));
            // The removal changes the map the caller passed to ApiRequests.getGroupV2, so it
            // cannot be reused for a second call unless uid is put back.
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), url, this.params);
            final HttpGet request = (HttpGet) ApiClient
                    .createRequest(ApiRequests.getClient(), "GET", builder.build().toString());

            final JsonObjectResponseHandler holder = new JsonObjectResponseHandler();
            final GroupInfoResult result = ApiClient.execute(ApiRequests.getClient(), request, holder,
                    GroupInfoParser.getInstance());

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
