/*
 * Base for the tracking request builders. Subclasses supply a path and their own parameters.
 * buildUrl joins scheme, host and path, then applies the base, subclass and device parameters in
 * that order.
 */
package jp.co.belvotor.eeafsdk.request;

import android.content.Context;
import jp.co.belvotor.eeafsdk.SdkUtils;

public abstract class TrackingUrlBuilder {
    protected Context context;

    /**
     * Shared by all instances and filled on the first construction, so later builders reuse the
     * host and protocol taken from the first context.
     */
    static String scheme = null;
    static String host = null;

    public TrackingUrlBuilder(Context context) {
        this.context = context;
        if (host == null) {
            host = SdkUtils.getConnectHost(this.context);
        }
        if (scheme == null) {
            scheme = SdkUtils.getConnectProtocol(this.context);
        }
    }

    public abstract String getPath();
    public abstract String appendParams(String url);

    public final String buildUrl() {
        String baseUrl = scheme + "://" + host + getPath();
        return appendDeviceParams(appendParams(appendBaseParams(baseUrl)));
    }

    protected String appendBaseParams(String url) {
        // Sends a fixed SDK version with every request whose subclass keeps this default.
        url = SdkUtils.appendParam(url, "ver", "7.0.2");
        url = SdkUtils.appendParam(url, "csid", SdkUtils.getSiteId(context));
        url = SdkUtils.appendParam(url, "im", SdkUtils.getAdvertisingId(context));
        return url;
    }

    protected String appendDeviceParams(String url) {
        url = SdkUtils.appendParam(url, "upid", SdkUtils.getAdvertisingId(context));
        url = SdkUtils.appendParam(url, "carrier", SdkUtils.getCarrierCode(context));
        url = SdkUtils.appendParam(url, "os_type", SdkUtils.getOsName());
        url = SdkUtils.appendParam(url, "model", SdkUtils.getEncodedModel());
        return url;
    }
}
