/*
 * POSTs the caller's params to one group's members path on an executor thread and reports a
 * SuccessFlag. run prepares the shared session, puts uid in the path and sends the other entries
 * with the POST request. The handler's error, a null result or the parsed flag then choose among
 * onFailure, onError and onSuccess.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class GetGroupMembersTask implements Runnable {
    final Map params;
    final Callback callback;

    GetGroupMembersTask(final Map params, final Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ApiRequests.getSession().prepare();

            // With uid "42" the path is "/1/group/42/members".
            final String url = String.format("/1/group/%s/members", this.params.get("uid"));
            // Without this removal uid would be posted a second time among the request params; it
            // also changes the caller's map.
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), url);
            // Unlike the GET tasks, buildUri gets no params here; they go to createRequest, whose
            // result is cast to HttpPost, so it must return one for "POST".
            final HttpPost request = (HttpPost) ApiClient.createRequest(ApiRequests.getClient(), "POST", builder
                    .build().toString(), this.params);

            final JsonObjectResponseHandler holder = new JsonObjectResponseHandler();
            final SuccessFlag result = ApiClient.execute(ApiRequests.getClient(), request, holder,
                    SuccessFlagParser.getInstance());

            // Error takes priority; a null result otherwise becomes onError with status and
            // body.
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
