/*
 * Shows the dialog registered as progressDialog in ChatActivity's static dialog manager.
 */
package com.melvodor.lobi.sdk.chat.activity;

final class ShowProgressRunnable implements Runnable{
    @Override
    public final void run() {
        ChatActivity.sDialogManager.show("progressDialog");
    }
}
