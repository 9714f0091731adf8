/*
 * Receives the outcome of the signup that SignupHandler starts. It keeps a reference to that
 * handler, and neither success nor failure sets off anything.
 */
package com.melvodor.lobi.libnakamap.rec.api;

import com.melvodor.lobi.sdk.LobiCoreAPI;

import org.json.JSONObject;

final class NoOpCallback implements LobiCoreAPI.APICallback {

    final SignupHandler handler;

    NoOpCallback(final SignupHandler pHandler) {
        handler = pHandler;
    }

    @Override
    public final void onResult(final int pErrorCode, final JSONObject pResult) {
        // the signup result is ignored
    }
}
