/*
 * Lets runWhenAuthorized queue a token refresh on the executor, and the refresh response goes to
 * the stored callback.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.sdk.LobiCoreAPI;

final class RefreshTokenTask implements Runnable {

    final LobiCoreAPI.APICallback callback;

    RefreshTokenTask(final LobiCoreAPI.APICallback pCallback) {
        callback = pCallback;
    }

    @Override
    public final void run() {
        RecRequests.refreshToken(callback);
    }
}
