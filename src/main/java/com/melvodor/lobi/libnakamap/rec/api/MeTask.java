/*
 * Executor job for the profile request. If RecApiClient.isReady accepts the callback, it runs
 * MeCallback once the token is valid.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.sdk.LobiCoreAPI;

final class MeTask implements Runnable {

    final LobiCoreAPI.APICallback callback;

    MeTask(final LobiCoreAPI.APICallback pCallback) {
        callback = pCallback;
    }

    @Override
    public final void run() {
        if (RecApiClient.isReady(callback)) {
            RecRequests.runWhenAuthorized(new MeCallback(this));
        }
    }
}
