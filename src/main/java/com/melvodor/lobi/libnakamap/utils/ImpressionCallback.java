package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApprovalResult;

final class ImpressionCallback extends ApiCallback {

    final String adTag;

    ImpressionCallback(final String adTag) {
        super(null);
        this.adTag = adTag;
    }

    @Override
    public final void onSuccess(final Object response) {
        // Assumes the response is an ApprovalResult; any other type throws ClassCastException.
        final ApprovalResult result = (ApprovalResult) response;
        // Only an approved result is logged. Failures are ignored.
        if (result.approved) {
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
