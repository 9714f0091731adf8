/*
 * Fetches the replies in one group's chats with a GET on an ApiRequests executor thread. After
 * preparing the shared session, run moves uid from the params into the path and builds the URI
 * from the rest. It reports a ChatsResult from ChatsParser, the handler's status and body, or a
 * thrown exception through the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;

final class GetChatRepliesTask implements Runnable {
    final Map params;
    final Callback callback;

    GetChatRepliesTask(final Map params, final Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ApiRequests.getSession().prepare();

            // With uid "g1" the path becomes "/1/group/g1/chats/replies".
            final String url = String.format("/1/group/%s/chats/replies", this.params.get("uid"));
            // Removed before buildUri sees the map, so uid is not sent again among the URI
            // parameters; the caller's map loses the key.
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), url, this.params);
            final HttpGet request = (HttpGet) ApiClient
                    .createRequest(ApiRequests.getClient(), "GET", builder.build().toString());

            final JsonObjectResponseHandler holder = new JsonObjectResponseHandler();
            final ChatsResult result = ApiClient.execute(ApiRequests.getClient(), request, holder,
                    ChatsParser.getInstance());

            // A RuntimeException from any callback method escapes run, because only the
            // IOException family is caught below.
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
