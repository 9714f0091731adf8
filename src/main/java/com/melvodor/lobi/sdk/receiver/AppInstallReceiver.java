package com.melvodor.lobi.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.utils.AdUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts the ads whose app gets installed (PACKAGE_ADDED). A tapped ad is kept on the device
 * with its app's package until the ad service has been told of the install (the conversion
 * finished).
 */
public class AppInstallReceiver extends BroadcastReceiver {
    /**
     * The ads waiting for their app's install: ad id to package.
     */
    static final String CONVERSIONS = "AD_CONVERSIONS";

    /**
     * Synchronized so that starts and finishes do not interleave their read, change and write of
     * the stored map. onReceive only reads it.
     */
    public static synchronized void startConversion(final String adId, final String packageName) {
        final HashMap<String, String> conversions = conversions();
        // One package per ad: starting the same ad again replaces its package.
        conversions.put(adId, packageName);
        AccountDatastore.setValue(CONVERSIONS, conversions);
    }

    public static synchronized void finishConversion(final String adId) {
        final HashMap<String, String> conversions = conversions();
        conversions.remove(adId);
        AccountDatastore.setValue(CONVERSIONS, conversions);
    }

    static HashMap<String, String> conversions() {
        // An empty map when nothing is stored yet.
        return AccountDatastore.getValue(CONVERSIONS, new HashMap<String, String>());
    }

    /**
     * The install id told to the ad service is the installed app's package.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The data of PACKAGE_ADDED is a package: URI, and its scheme-specific part is the package
        // name.
        final String installed = intent.getData().getSchemeSpecificPart();
        // Several ads may wait for one package, and each is reported. Entries stay until
        // finishConversion removes them.
        for (final Map.Entry<String, String> conversion : conversions().entrySet()) {
            if (installed.equals(conversion.getValue())) {
                AdUtils.requestConversion(conversion.getKey(), installed);
            }
        }
    }
}
