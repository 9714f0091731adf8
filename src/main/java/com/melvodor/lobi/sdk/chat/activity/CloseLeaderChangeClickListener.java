/*
 * Click handler that closes the leader change activity by calling its finish method, whatever view
 * was clicked.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

final class CloseLeaderChangeClickListener implements View.OnClickListener {
    final ChatGroupInfoLeaderChange activity;

    CloseLeaderChangeClickListener(ChatGroupInfoLeaderChange activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
