/*
 * Executor job for the support request. It merges the caller's parameters over the defaults, then
 * sends them to 1/recsdk/support, both as a map and as the encoded URL query.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.sdk.LobiCoreAPI;

import java.util.Map;

final class SupportTask implements Runnable {

    final Map params;
    final LobiCoreAPI.APICallback callback;

    SupportTask(final Map pParams, final LobiCoreAPI.APICallback pCallback) {
        params = pParams;
        callback = pCallback;
    }

    @Override
    public final void run() {
        final Map<String, String> params = RecApiClient.defaultParams();
        // The caller's keys are put last, so they replace default entries with the same names.
        params.putAll(this.params);
        final String url = String.format("https://%s/%s", "video-service.example", "1/recsdk/support");
        RecApiClient.request(0, url + "?" + QueryStrings.encodeQuery(params), params, new SupportResponseHandler(this));
    }
}
