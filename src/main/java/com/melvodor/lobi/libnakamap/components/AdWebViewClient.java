package com.melvodor.lobi.libnakamap.components;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client of an AdComponent: a page that the ad links to opens outside the ad, in the
 * app that shows such pages.
 */
final class AdWebViewClient extends WebViewClient {
    final AdComponent component;

    AdWebViewClient(final AdComponent component) {
        this.component = component;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The context need not be an Activity, and starting an activity from another context needs
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        component.getContext().startActivity(intent);
        // True keeps the linked page out of the ad's own web view.
        return true;
    }
}
