/*
 * Executor job for pre-authentication. It stores the caller's callback and service name, and if
 * RecApiClient.isReady accepts the callback, it runs PreAuthCallback after the authorization step.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.sdk.LobiCoreAPI;

final class PreAuthTask implements Runnable {

    final LobiCoreAPI.APICallback callback;
    final String service;

    PreAuthTask(final LobiCoreAPI.APICallback pCallback, final String pService) {
        callback = pCallback;
        service = pService;
    }

    @Override
    public final void run() {
        if (RecApiClient.isReady(callback)) {
            RecRequests.runWhenAuthorized(new PreAuthCallback(this));
        }
    }
}
