/*
 * Passes a chunk upload's response status and JSON, unchanged, to the callback held by the
 * ChunkUploadCallback that sent the request.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import org.json.JSONObject;

final class ChunkUploadResponseHandler extends SignupHandler {

    final ChunkUploadCallback parent;

    ChunkUploadResponseHandler(final ChunkUploadCallback pParent) {
        parent = pParent;
    }

    @Override
    public final void onResponse(final int pStatusCode, final JSONObject pResult) {
        parent.callback.onResult(pStatusCode, pResult);
    }
}
