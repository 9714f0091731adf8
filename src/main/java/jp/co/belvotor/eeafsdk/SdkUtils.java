package jp.co.belvotor.eeafsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Settings and device values that the tracking URLs carry. The site id and the tracking server's
 * host and protocol are the app's manifest meta-data EEAF_SITE_ID, EEAF_CONNECT_HOST and
 * EEAF_CONNECT_PROTOCOL.
 */
public final class SdkUtils {
    private SdkUtils() {
    }

    /**
     * Appends name=value as given (callers encode what needs it), after '?' when the URL has no
     * query yet, directly after a trailing '?', else after '&'. A null value is left out.
     */
    public static String appendParam(String url, String name, String value) {
        if (value == null) {
            return url;
        }
        String separator = url.indexOf('?') < 0 ? "?" : url.endsWith("?") ? "" : "&";
        return url + separator + name + "=" + value;
    }

    /**
     * The app's own URI (android-app://package), URL-encoded.
     */
    public static String getEncodedAppUri(Context context) {
        return encode("android-app://" + context.getPackageName());
    }

    public static String getSiteId(Context context) {
        return getMetaData(context, "EEAF_SITE_ID");
    }

    public static String getConnectHost(Context context) {
        return getMetaData(context, "EEAF_CONNECT_HOST");
    }

    public static String getConnectProtocol(Context context) {
        return getMetaData(context, "EEAF_CONNECT_PROTOCOL");
    }

    /**
     * The advertising id from Google Play services, or null when it can't be read. Blocks: call it
     * off the main thread.
     */
    public static String getAdvertisingId(Context context) {
        try {
            // Any failure, such as missing Play services or an I/O error, gives null. appendParam
            // then leaves the parameter out.
            return AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The network operator's MCC and MNC.
     */
    public static String getCarrierCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony.getNetworkOperator();
    }

    public static String getOsName() {
        return "android";
    }

    public static String getEncodedModel() {
        return encode(Build.MODEL);
    }

    /**
     * Null when the key is absent, the app has no meta-data, or the package can't be found.
     */
    private static String getMetaData(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // a number-like value comes back as a number, so it is read as an Object
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this is not reached.
            throw new IllegalStateException(e);
        }
    }
}
