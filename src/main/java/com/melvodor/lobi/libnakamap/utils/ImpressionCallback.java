package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ImpressionTrackingResult;

final class ImpressionCallback extends ApiCallback {

    final String adTag;

    ImpressionCallback(final String adTag) {
        super(null);
        this.adTag = adTag;
    }

    @Override
    public final void onSuccess(final Object response) {
        // Assumes the response is an ImpressionTrackingResult; any other type throws ClassCastException.
        final ImpressionTrackingResult result = (ImpressionTrackingResult) response;
        // Only a successful result is logged. Failures are ignored.
        if (result.success) {
            Log.i(Config.logTag, "impression ok: " + this.adTag);
        }
    }

    @Override
    public final void onError(final int statusCode, final String message) {
        Log.i(Config.logTag, "impression ng(" + statusCode + ") " + message);
    }

    @Override
    public final void onFailure(final Throwable error) {
    }
}
