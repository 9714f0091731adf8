/*
 * When a group fetch succeeds, stores the group's detail for the given user and routes to the chat
 * path with the group's stream host and uid. Errors get only the base handling.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class GroupRouteCallback extends ApiCallback<GroupInfoResult> {
    final UserValue user;

    GroupRouteCallback(Context context, UserValue user) {
        super(context);
        this.user = user;
    }

    @Override
    public final void onError(int code, String message) {
        super.onError(code, message);
    }

    @Override
    public final void onSuccess(GroupInfoResult result) {
        // The detail is stored before routing so that later lookups by gid and user uid, like the
        // one in StampButtonClickListener, can find it.
        TransactionDatastore.setGroupDetail(GroupValueUtils.toGroupDetailValue(result.group), this.user.getUid());
        Bundle bundle = new Bundle();
        bundle.putString("path", "/grouplist/chat");
        bundle.putString("streamHost", result.group.getStreamHost());
        bundle.putString("gid", result.group.getUid());
        PathRouter.startPath(bundle);
    }
}
