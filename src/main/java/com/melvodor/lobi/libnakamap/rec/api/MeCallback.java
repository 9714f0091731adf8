/*
 * Runs after the authorization step of the profile request. On status 0 it sends the current
 * user's token, merged over the default parameters, to the 1/me endpoint, both as a map and in the
 * URL query.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCoreAPI;

import java.util.Map;

import org.json.JSONObject;

final class MeCallback implements LobiCoreAPI.APICallback {

    final MeTask parent;

    MeCallback(final MeTask pParent) {
        parent = pParent;
    }

    @Override
    public final void onResult(final int pStatusCode, final JSONObject pResult) {
        // A nonzero status from the refresh ends the chain, and MeTask's caller receives that
        // status and result.
        if (pStatusCode != 0) {
            parent.callback.onResult(pStatusCode, pResult);
            return;
        }

        final UserValue user = AccountDatastore.getCurrentUser();
        final Map<String, String> params = RecApiClient.defaultParams();
        params.putAll(new MeParams(this, user));
        final String url = String.format("https://%s/%s", "video-service.example", "1/me");
        RecApiClient.request(0, url + "?" + QueryStrings.encodeQuery(params), params, new MeResponseHandler(this));
    }
}
