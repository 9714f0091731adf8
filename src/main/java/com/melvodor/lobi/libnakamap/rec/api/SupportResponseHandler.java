/*
 * Returns the support request's status and JSON, unchanged, to the callback stored on the
 * SupportTask that sent it.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import org.json.JSONObject;

final class SupportResponseHandler extends SignupHandler {

    final SupportTask parent;

    SupportResponseHandler(final SupportTask pParent) {
        parent = pParent;
    }

    @Override
    public final void onResponse(final int pStatusCode, final JSONObject pResult) {
        parent.callback.onResult(pStatusCode, pResult);
    }
}
