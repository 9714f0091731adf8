package com.melvodor.lobi.sdk.chat.activity;

/**
 * Dismisses the loading dialog, then finishes the host activity.
 */
final class DismissAndFinishRunnable2 implements Runnable {
    final UpdateGroupCallback callback;
    DismissAndFinishRunnable2(UpdateGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.dialog2.dismiss();
        callback.hostActivity.finish();
    }
}
