/*
 * Handles the token-refresh response by passing its status code and JSON result, unchanged, to the
 * callback given at construction.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.sdk.LobiCoreAPI;

import org.json.JSONObject;

final class AccessTokenResponseHandler extends SignupHandler {

    final LobiCoreAPI.APICallback callback;

    AccessTokenResponseHandler(final LobiCoreAPI.APICallback pCallback) {
        callback = pCallback;
    }

    @Override
    public final void onResponse(final int pStatusCode, final JSONObject pResult) {

        if (pStatusCode == 0 && pResult.optString("access_token") != null) {
            final String expired = String.valueOf(System.currentTimeMillis());
        }

        // This runs for every status code, so refresh failures reach the waiting callback as well
        // as successes.
        callback.onResult(pStatusCode, pResult);

    }
}
