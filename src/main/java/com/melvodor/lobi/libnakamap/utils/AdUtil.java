package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.components.OtherPageAdapter;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;

import java.util.HashMap;
import java.util.Map;

/**
 * Where AdComponent's ad pages come from, the ad of the chat page, and the conversion of an ad
 * whose app got installed.
 */
public final class AdUtil {
    /**
     * The setting (a Java system property, scheme://host:port) that points the ad pages at another
     * ad server, such as one on this machine.
     */
    public static final String AD_SERVER_SETTING = "lobi.ad.server";

    private AdUtil() {
    }

    public static String getAdServer() {
        return System.getProperty(AD_SERVER_SETTING, "http://ads.example");
    }

    /**
     * Asks the chat API for the ad of the adapter's page (GET /1/ad/new_ad); the adapter shows it.
     */
    public static void requestAd(final Context context, final OtherPageAdapter adapter) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", Config.getToken());
        params.put("page", adapter.pageId);
        ApiRequests.getPayload(params, adapter);
    }

    /**
     * Tells the ad service that the ad adId led to the install installId.
     */
    public static void requestConversion(final String adId, final String installId) {
        new InstallConversionCallback(adId).onInstallIdReceived(installId);
    }
}
