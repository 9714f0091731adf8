/*
 * Passes the info request's status and JSON, unchanged, to the callback stored on the InfoTask
 * that sent it.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import org.json.JSONObject;

final class InfoResponseHandler extends SignupHandler {

    final InfoTask parent;

    InfoResponseHandler(final InfoTask pParent) {
        parent = pParent;
    }

    @Override
    public final void onResponse(final int pStatusCode, final JSONObject pResult) {
        parent.callback.onResult(pStatusCode, pResult);
    }
}
