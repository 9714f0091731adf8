package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

/**
 * Close button that finishes the settings screen without saving.
 */
final class CloseClickListener2 implements View.OnClickListener {
    final ChatGroupInfoSettingsActivity activity;
    CloseClickListener2(ChatGroupInfoSettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
