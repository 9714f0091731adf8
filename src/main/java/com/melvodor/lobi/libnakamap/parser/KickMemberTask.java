/*
 * Kicks a member out of a group by POSTing the caller's params to that group's kick path on an
 * executor thread. run prepares the shared session and moves uid into the path. It sends the rest
 * as POST params, parses the reply with KickMemberParser and lets the handler's state pick the
 * callback method.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class KickMemberTask implements Runnable {
    final Map params;
    final Callback callback;

    KickMemberTask(final Map params, final Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ApiRequests.getSession().prepare();

            // With uid "g1" the path is "/1/group/g1/kick".
            final String url = String.format("/1/group/%s/kick", this.params.get("uid"));
            // uid is deleted from the caller's map so it is not posted again; the other entries go
            // to createRequest.
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), url);
            // The cast to HttpPost relies on createRequest returning one for "POST"; a
            // ClassCastException here would escape run, since only IOExceptions are caught.
            final HttpPost request = (HttpPost) ApiClient.createRequest(ApiRequests.getClient(), "POST", builder
                    .build().toString(), this.params);

            final JsonObjectResponseHandler holder = new JsonObjectResponseHandler();
            // KickMemberParser is expected to yield a KickMemberResult; any other result type would
            // fail at this assignment.
            final KickMemberResult result = ApiClient.execute(ApiRequests.getClient(), request, holder,
                    KickMemberParser.getInstance());

            // Error takes priority over the parsed result; a null result otherwise becomes
            // onError with status and body.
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
