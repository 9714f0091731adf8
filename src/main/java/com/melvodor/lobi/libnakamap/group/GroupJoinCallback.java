/*
 * Final step of the join flow: it receives the fetched group, caches its detail and opens its chat
 * screen. It reaches the joining user through the JoinResultCallback it was built with and that
 * callback's JoinConfirmClickListener. Navigation uses the same Bundle keys and path clearing as
 * GroupChatOpener.
 */
package com.melvodor.lobi.libnakamap.group;

import android.content.Context;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupPayload;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;
import com.melvodor.lobi.libnakamap.value.GroupValue;

final class GroupJoinCallback extends ApiCallback
{
    final JoinResultCallback callback;

    GroupJoinCallback(JoinResultCallback callback, Context context)
    {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object param)
    {
        GroupPayload result = ((GroupPayload) param);
        super.onSuccess(result);
        GroupValue group = result.group;
        // The detail is cached under the uid of the user who asked to join, before any
        // navigation happens.
        TransactionDatastore.setGroupDetail(GroupValueUtils.toGroupDetailValue(group),
                callback.listener.user.getUid());
        final Bundle bundle = new Bundle();
        bundle.putString("path", "/grouplist/chat");
        bundle.putParcelable("GroupDetailValue",
                GroupValueUtils.toGroupDetailValue(group));
        // The gid is read from the fetched group, since this callback is given no group id of its
        // own, unlike GroupChatOpener.
        bundle.putString("gid", group.getGid());
        bundle.putString("streamHost", group.getStreamHost());
        PathRouter.removePathsGreaterThan("/");
        PathRouter.startPath(bundle);
    }
}
