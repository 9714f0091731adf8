/*
 * Posts a chat message to one group on an executor thread, either as a plain POST or, when a local
 * image file is attached, as a multipart upload. run prepares the shared session, puts uid in the
 * path and picks the request form from the "image" and "image_type" params. It reports a
 * ChatResult from ChatParser, or the error state, to the callback.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

final class PostChatTask implements Runnable {
    final Map params;
    final Callback callback;

    PostChatTask(final Map params, final Callback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ApiRequests.getSession().prepare();

            // With uid "g1" the path is "/1/group/g1/chats".
            final String url = String.format("/1/group/%s/chats", this.params.get("uid"));
            this.params.remove("uid");

            final Uri.Builder builder = ApiClient.buildUri(ApiRequests.getClient(), url);
            final String imagePath = (String) this.params.get("image");
            final HttpPost request;
            // Stamps and text-only posts share the plain form: for image_type "stamp" the image
            // value is sent as an ordinary param, not read as a file, and "stamp".equals stays
            // null-safe when image_type is absent.
            if (imagePath == null || "stamp".equals(this.params.get("image_type"))) {
                request = (HttpPost) ApiClient.createRequest(ApiRequests.getClient(), "POST", builder.build()
                        .toString(), this.params);
            } else {

                final File image = new File(imagePath);
                // Removed so the path is not also sent as a text param beside the file part named
                // "image"; the caller's map loses it too.
                this.params.remove("image");

                request = (HttpPost) ApiClient.createMultipartRequest(ApiRequests.getClient(), "POST", builder.build()
                        .toString(), this.params, "image", image);
            }

            final JsonObjectResponseHandler holder = new JsonObjectResponseHandler();
            final ChatResult result = ApiClient.execute(ApiRequests.getClient(), request, holder,
                    ChatParser.getInstance());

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
