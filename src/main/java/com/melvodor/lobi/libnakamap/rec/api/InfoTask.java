/*
 * Executor job that fetches the rec SDK info. Once RecApiClient.isReady passes, it adds the
 * current user's token to the default parameters and sends them both as the request map and as the
 * encoded URL query.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.LobiCoreAPI;

import java.util.Map;

final class InfoTask implements Runnable {

    final LobiCoreAPI.APICallback callback;

    InfoTask(final LobiCoreAPI.APICallback pCallback) {
        callback = pCallback;
    }

    @Override
    public final void run() {
        // Nothing more happens if isReady returns false, as before signing in. No token refresh
        // comes first.
        if (!RecApiClient.isReady(callback)) {
            return;
        }
        final UserValue user = AccountDatastore.getCurrentUser();
        final Map<String, String> params = RecApiClient.defaultParams();
        // The token is put after the defaults, so it replaces any default entry named token.
        params.put("token", user.getToken());
        final String url = String.format("https://%s/%s", "video-service.example", "1/recsdk/info");
        RecApiClient.request(0, url + "?" + QueryStrings.encodeQuery(params), params, new InfoResponseHandler(this));
    }
}
