/*
 * Ends the report chain by passing the server's status and JSON, unchanged, to the callback first
 * given to AccusationTask, two parent links up.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import org.json.JSONObject;

final class AccusationResponseHandler extends SignupHandler {

    final AccusationCallback parent;

    AccusationResponseHandler(final AccusationCallback pParent) {
        parent = pParent;
    }

    @Override
    public final void onResponse(final int pStatusCode, final JSONObject pResult) {
        parent.parent.callback.onResult(pStatusCode, pResult);
    }
}
