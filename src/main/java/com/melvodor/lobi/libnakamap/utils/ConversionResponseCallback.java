/*
 * Handles the server's answer to an install-conversion request started by
 * InstallConversionCallback. It reads the ad id from that owner and calls
 * AppInstallReceiver.finishConversion once the conversion is settled.
 */
package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ConversionTrackingResult;
import com.melvodor.lobi.sdk.receiver.AppInstallReceiver;

final class ConversionResponseCallback extends ApiCallback {

    final InstallConversionCallback owner;

    ConversionResponseCallback(final InstallConversionCallback owner) {
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(final Object response) {
        // A response of any other type throws ClassCastException before anything is logged.
        final ConversionTrackingResult result = (ConversionTrackingResult) response;
        super.onSuccess(result);
        Log.d(Config.logTag, "conversion result: " + this.owner.adId);
        if (result.success) {
            Log.d(Config.logTag, "conversion ok: " + this.owner.adId);
            AppInstallReceiver.finishConversion(this.owner.adId);
        }
    }

    @Override
    public final void onError(final int statusCode, final String message) {
        Log.d(Config.logTag, "conversion error: (" + statusCode + ") " + message);
        // Server errors (5xx) are left for a later retry
        if (statusCode < 500) {
            // For example, 404 finishes the conversion but 503 does not. onFailure does not call
            // finishConversion at all.
            AppInstallReceiver.finishConversion(this.owner.adId);
        }
    }

    @Override
    public final void onFailure(final Throwable error) {
    }
}
