package com.melvodor.lobi.sdk.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class MetaDataReader {
    /**
     * Returns null, after printing the stack trace, when the own package cannot be looked up.
     */
    private static ApplicationInfo getApplicationInfo(Context context) {
        ApplicationInfo appInfo = null;

        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appInfo;
    }

    /**
     * Null when the package info cannot be read or holds no meta-data. The value is cast to
     * String, so a non-string entry throws ClassCastException.
     */
    public static String getMetaData(Context context, String key) {
        ApplicationInfo appInfo = getApplicationInfo(context);

        return appInfo == null || appInfo.metaData == null ? null : (String) appInfo.metaData.get(key);
    }

    /**
     * False when the package info or its meta-data is unavailable or the key is absent.
     */
    public static boolean getMetaBoolean(Context context, String key) {
        ApplicationInfo appInfo = getApplicationInfo(context);
        boolean result = false;

        if (appInfo != null && appInfo.metaData != null) {
            result = appInfo.metaData.getBoolean(key, false);
        }

        return result;
    }
}
