/*
 * Finishes pre-authentication without a network call. After the authorization step, it builds the
 * 2/auths/pre address from the token, the service and the defaults, and returns it to the caller
 * as JSON under url with status 0.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCoreAPI;

import java.util.Map;

import org.json.JSONObject;

final class PreAuthCallback implements LobiCoreAPI.APICallback {

    final PreAuthTask parent;

    PreAuthCallback(final PreAuthTask pParent) {
        parent = pParent;
    }

    @Override
    public final void onResult(final int pStatusCode, final JSONObject pResult) {
        // A failed refresh status goes to the caller unchanged, and no URL is built.
        if (pStatusCode != 0) {
            parent.callback.onResult(pStatusCode, pResult);
            return;
        }

        final UserValue user = AccountDatastore.getCurrentUser();
        final Map<String, String> params = RecApiClient.defaultParams();
        params.putAll(new PreAuthTokenParams(this, user));

        parent.callback.onResult(0, new JSONObject(new PreAuthUrlParams(this, params)));
    }
}
