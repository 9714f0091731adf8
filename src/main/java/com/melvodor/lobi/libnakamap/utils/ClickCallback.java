package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.parser.ClickTrackingResult;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;

final class ClickCallback extends ApiCallback {

    final String adTag;

    ClickCallback(final String adTag) {
        super(null);
        this.adTag = adTag;
    }

    @Override
    public final void onSuccess(final Object response) {
        // Assumes the response is a ClickTrackingResult; any other type throws ClassCastException.
        final ClickTrackingResult result = (ClickTrackingResult) response;
        // Only a successful result is logged. Failures are ignored.
        if (result.success) {
            Log.i(Config.logTag, "click ok: " + this.adTag);
        }
    }

    @Override
    public final void onError(final int statusCode, final String message) {
        Log.i(Config.logTag, "click ng(" + statusCode + ") " + message);
    }

    @Override
    public final void onFailure(final Throwable error) {
    }
}
