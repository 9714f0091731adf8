/*
 * Click handler that closes the group settings activity by calling finish, whatever view was
 * clicked.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

final class SettingsCloseClickListener implements View.OnClickListener {
    final ChatGroupInfoSettingsActivity activity;
    SettingsCloseClickListener(ChatGroupInfoSettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
