/*
 * API callback that runs once a group has been fetched: it applies the group to the user through
 * the fragment's static helper, then routes to the group chat screen. The success payload is cast
 * to GroupPayload. The chat route is described by a Bundle carrying the path, a detail value built
 * from the group, the gid and the group's stream host.
 */
package com.melvodor.lobi.libnakamap.group;

import android.content.Context;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupPayload;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;
import com.melvodor.lobi.libnakamap.value.GroupValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class GroupChatOpener extends ApiCallback
{
    final GroupDetailFragment fragment;
    final UserValue user;
    final String groupId;

    GroupChatOpener(GroupDetailFragment fragment, Context context, UserValue user, String groupId)
    {
        super(context);
        this.fragment = fragment;
        this.user = user;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(Object param)
    {
        GroupPayload result = ((GroupPayload) param);
        super.onSuccess(result);
        GroupValue group = result.group;
        GroupDetailFragment.applyUserGroup(user, group);
        final Bundle bundle = new Bundle();
        bundle.putString("path", "/grouplist/chat");
        bundle.putParcelable("GroupDetailValue",
                GroupValueUtils.toGroupDetailValue(group));
        // The gid comes from the constructor argument, not from the fetched group.
        bundle.putString("gid", this.groupId);
        bundle.putString("streamHost", group.getStreamHost());
        PathRouter.removePathsGreaterThan("/");
        PathRouter.startPath(bundle);
    }
}
