package com.melvodor.lobi.sdk.helper;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Tells whether an app that signs in for the SDK (the handler of the nakamap-sso:// links that
 * requestSsoBind opens) is installed.
 */
final class SsoAppChecker {

    private SsoAppChecker() {
    }

    static boolean isInstalled(final PackageManager pm) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nakamap-sso://bind"));
        // Flags 0 count any activity that resolves the link, not only the default handlers.
        return !pm.queryIntentActivities(intent, 0).isEmpty();
    }
}
