/*
 * Once an install id arrives, sends an ad conversion request carrying the token, this ad id and
 * the install id. It hands itself to ConversionResponseCallback so the response can be matched to
 * the same ad id.
 */
package com.melvodor.lobi.libnakamap.utils;

import com.melvodor.lobi.libnakamap.parser.ApiRequests;

import java.util.HashMap;
import java.util.Map;

final class InstallConversionCallback implements InstallIdListener {

    final String adId;

    InstallConversionCallback(final String adId) {
        this.adId = adId;
    }

    @Override
    public final void onInstallIdReceived(final String installId) {
        final String token = Config.getToken();
        final Map<String, String> query = new HashMap<String, String>();
        query.put("token", token);
        query.put("ad_id", this.adId);
        query.put("install_id", installId);
        ApiRequests.requestAdConversion(query, new ConversionResponseCallback(this));
        Log.d(Config.logTag, "conversion: " + this.adId);
    }
}
