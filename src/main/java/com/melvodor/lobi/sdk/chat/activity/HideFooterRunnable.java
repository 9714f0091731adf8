/*
 * Hides the activity's loading footer if the footer reference still resolves; otherwise it does
 * nothing.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

final class HideFooterRunnable implements Runnable {
    final ChatActivity activity;

    HideFooterRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        View footerView = this.activity.mLoadingFooterViewRef.get();
        if (footerView != null)
            footerView.setVisibility(View.GONE);
    }
}
