/*
 * Click listener that opens the group info screen for the activity through ChatNavigator,
 * whichever view was clicked.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.sdk.navigation.ChatNavigator;

final class GroupInfoClickListener implements android.view.View.OnClickListener {
    final ChatActivity activity;

    GroupInfoClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatNavigator.openGroupInfo(this.activity);
    }
}
