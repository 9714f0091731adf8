package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.components.OtherPageAdapter;
import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.Callback;
import com.melvodor.lobi.sdk.LobiCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which ads to show in a chat and telling the ad server which were shown, where AdComponent's ad
 * pages come from, the ad of the chat page, and the conversion of an ad whose app got installed.
 */
public final class AdUtils {
    /**
     * The setting (a Java system property, scheme://host:port) that points the ad pages at another
     * ad server, such as one on this machine.
     */
    public static final String AD_SERVER_SETTING = "lobi.ad.server";

    public static String getAdServer() {
        // Without the property, the default server is used. The property is read on every call, so
        // setting it later still takes effect.
        return System.getProperty(AD_SERVER_SETTING, "http://ads.example");
    }

    /**
     * Asks the chat API for the ad of the adapter's page (GET /1/ad/new_ad); the adapter shows it.
     */
    public static void requestAd(final Context context, final OtherPageAdapter adapter) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", Config.getToken());
        params.put("page", adapter.pageId);
        ApiRequests.getNewAd(params, adapter);
    }

    /**
     * Tells the ad service that the ad adId led to the install installId.
     */
    public static void requestConversion(final String adId, final String installId) {
        new InstallConversionCallback(adId).onInstallIdReceived(installId);
    }

    /**
     * An ad for an app (target, its package) that is installed already is left out.
     */
    public static boolean isExcluded(String target) {
        // A null or empty target is never excluded.
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        try {
            // Any installed package with that name counts, whatever its version; flags 0 asks for
            // no extra package details.
            LobiCore.sharedInstance().getContext().getPackageManager().getPackageInfo(target, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reports the impressions of the ads (by id) shown; the answer is only logged.
     */
    public static void reportShown(List<String> adIds) {
        // An empty list sends nothing; a null list throws here.
        if (adIds.isEmpty()) {
            return;
        }
        final Map<String, String> params = new HashMap<String, String>();
        // Unlike the other requests in this class, the token comes from the current account rather
        // than Config.
        params.put("token", AccountDatastore.getCurrentUser().getToken());
        // Ids are joined with commas, so [a1, b2] is sent as "a1,b2".
        params.put("ad_ids", TextUtils.join(",", adIds));
        ApiRequests.trackImpression(params, new Callback<Object>() {
            @Override
            public void onSuccess(Object result) {
                Log.v("lobi-sdk", "[inline] impressions reported");
            }

            @Override
            public void onError(int error, String body) {
                Log.w("lobi-sdk", "[inline] impressions: " + error + " " + body);
            }

            @Override
            public void onFailure(Throwable e) {
                Log.w("lobi-sdk", "[inline] impressions: " + e);
            }
        });
    }
}
