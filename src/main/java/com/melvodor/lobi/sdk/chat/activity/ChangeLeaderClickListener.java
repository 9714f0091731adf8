package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.PathRouter;

/**
 * Opens the change leader screen for the group.
 */
final class ChangeLeaderClickListener implements View.OnClickListener {

    ChangeLeaderClickListener(ChatGroupInfoSettingsActivity activity,
            String groupUid) {
        mActivity = activity;
        mGroupUid = groupUid;
    }

    final String mGroupUid;
    final ChatGroupInfoSettingsActivity mActivity;

    /**
     * Starts the route named in the "path" entry and passes the group uid under
     * "gid"; nothing in the activity changes here.
     */
    @Override
    public final void onClick(View v) {
        Bundle args = new Bundle();
        args.putString("path",
                "/grouplist/chat/info/settings/change_leader");
        args.putString(
                "gid",
                mGroupUid);
        PathRouter.startPath(args);
    }

}
