/*
 * Runnable that asks the chat activity's join frame to refresh itself when run.
 */
package com.melvodor.lobi.sdk.chat.activity;

final class JoinFrameRunnable implements Runnable {

    final ChatActivity activity;

    JoinFrameRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.mJoinFrame.refresh();
    }
}
