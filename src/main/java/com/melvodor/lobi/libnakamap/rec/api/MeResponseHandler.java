/*
 * Passes the profile response's status and JSON, unchanged, to the callback given to MeTask, two
 * parent links up.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import org.json.JSONObject;

final class MeResponseHandler extends SignupHandler {

    final MeCallback parent;

    MeResponseHandler(final MeCallback pParent) {
        parent = pParent;
    }

    @Override
    public final void onResponse(final int pStatusCode, final JSONObject pResult) {
        parent.parent.callback.onResult(pStatusCode, pResult);
    }
}
