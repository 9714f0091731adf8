/*
 * Executor job for reporting a video. If RecApiClient.isReady accepts the callback, it starts the
 * chain that checks authorization and then sends the report through AccusationCallback.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.sdk.LobiCoreAPI;

final class AccusationTask implements Runnable {

    final LobiCoreAPI.APICallback callback;
    final String video;
    final String reason;

    AccusationTask(final LobiCoreAPI.APICallback pCallback, final String pVideo, final String pReason) {
        callback = pCallback;
        video = pVideo;
        reason = pReason;
    }

    @Override
    public final void run() {
        if (RecApiClient.isReady(callback)) {
            RecRequests.runWhenAuthorized(new AccusationCallback(this));
        }
    }
}
