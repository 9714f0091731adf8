/*
 * Shows a short toast with the given message in the parent SsoBindCallback's activity.
 * SsoBindCallback posts it to report an existing bind.
 */
package com.melvodor.lobi.sdk.helper;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
    final SsoBindCallback parent;
    final String message;

    ShowToastRunnable(SsoBindCallback parent, String message) {
        this.parent = parent;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(this.parent.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
