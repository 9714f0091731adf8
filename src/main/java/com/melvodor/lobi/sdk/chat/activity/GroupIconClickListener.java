/*
 * On click, passes a SaveGroupInfoRunnable to the API executor. That runnable writes the user
 * token and the ids away from the UI thread, then opens the icon picker dialog.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class GroupIconClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ApiRequests.getExecutor().execute(new SaveGroupInfoRunnable(this));
    }

    GroupIconClickListener(ChatGroupInfoSettingsActivity activity,
            UserValue user, GroupValue group) {
        mActivity = activity;
        mUser = user;
        mGroup = group;
    }

    /**
     * The activity, user and group are read later by SaveGroupInfoRunnable and
     * ShowGroupIconDialogRunnable through this listener.
     */
    final ChatGroupInfoSettingsActivity mActivity;
    final UserValue mUser;
    final GroupValue mGroup;
}
