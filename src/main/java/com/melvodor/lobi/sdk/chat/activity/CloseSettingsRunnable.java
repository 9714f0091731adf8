/*
 * Runnable that dismisses the callback's loading dialog and then finishes its host activity;
 * UpdateGroupCallback posts it on success.
 */
package com.melvodor.lobi.sdk.chat.activity;

final class CloseSettingsRunnable implements Runnable {
    final UpdateGroupCallback callback;
    CloseSettingsRunnable(UpdateGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.loadingDialog.dismiss();
        callback.hostActivity.finish();
    }
}
