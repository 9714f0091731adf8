package com.melvodor.lobi.libnakamap.utils;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.melvodor.lobi.libnakamap.components.AdComponent;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.sdk.receiver.AppInstallReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * What the scripts of an AdComponent's page call, as window.lobiAd: expand(type, width, height)
 * shows the ad at that size in dp ("countdown" slides it in), collapse() hides it again, and
 * impression(adId) and click(adId, packageName) report the ad seen and tapped; the install of a
 * tapped ad's app is then converted (AppInstallReceiver). Scripts call in on the web view's own
 * thread, so the component changes on the main thread.
 */
public final class AdBridge {
    /**
     * Scripts reach this object under this name, so renaming it breaks every ad page that calls
     * window.lobiAd.
     */
    public static final String NAME = "lobiAd";

    final AdComponent component;

    public AdBridge(final AdComponent component) {
        this.component = component;
    }

    @JavascriptInterface
    public final void expand(final String type, final int width, final int height) {
        // Only the density is read on the scripts' thread. The component itself changes in the
        // posted task.
        final float density = component.getResources().getDisplayMetrics().density;
        ApiCallback.post(new SetTypeAndSizeTask(component, type, width, density, height));
    }

    @JavascriptInterface
    public final void collapse() {
        ApiCallback.post(new CollapseTask(component));
    }

    @JavascriptInterface
    public final void impression(final String adId) {
        // Every call sends its own request; repeated impressions of one ad are not merged here.
        ApiRequests.trackImpression(trackingParams(adId), new ImpressionCallback(adId));
    }

    @JavascriptInterface
    public final void click(final String adId, final String packageName) {
        ApiRequests.trackClick(trackingParams(adId), new ClickCallback(adId));
        // The click is tracked either way. Without a package name, no install conversion is
        // started.
        if (!TextUtils.isEmpty(packageName)) {
            AppInstallReceiver.startConversion(adId, packageName);
        }
    }

    private static Map<String, String> trackingParams(final String adId) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("token", Config.getToken());
        params.put("ad_id", adId);
        return params;
    }
}
