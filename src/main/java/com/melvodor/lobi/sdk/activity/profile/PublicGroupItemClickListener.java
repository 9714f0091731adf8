/*
 * Opens the chat screen of the group tapped in the public-groups list by routing "/grouplist/chat"
 * with the group's uid and the group itself in the bundle.
 */
package com.melvodor.lobi.sdk.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

/**
 * Opens the chat of the tapped group; the loading footer opens nothing.
 */
final class PublicGroupItemClickListener implements AdapterView.OnItemClickListener {
    final ProfilePublicGroupsActivity activity;

    PublicGroupItemClickListener(ProfilePublicGroupsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the adapter's count fall on the footer row below the groups, so
        // they are ignored.
        if (position >= activity.mAdapter.getCount()) {
            return;
        }
        GroupDetailValue group = activity.mAdapter.getItem(position).first;
        Bundle bundle = new Bundle();
        bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat");
        bundle.putString("gid", group.getUid());
        bundle.putParcelable("GroupDetailValue", group);
        PathRouter.startPath(bundle);
    }
}
