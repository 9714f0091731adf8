/*
 * When joining a group succeeds, logs the group's name, stores its detail for the given user and
 * routes to the chat path with the group's stream host and uid. The callback is built with a null
 * context, and errors get only the base handling.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.datastore.TransactionDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupResult;
import com.melvodor.lobi.libnakamap.utils.GroupValueUtils;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.UserValue;

final class JoinedGroupRouteCallback extends ApiCallback<GroupResult> {
    final UserValue user;

    JoinedGroupRouteCallback(UserValue user) {
        super(null);
        this.user = user;
    }

    @Override
    public final void onError(int code, String message) {
        super.onError(code, message);
    }

    @Override
    public final void onSuccess(GroupResult result) {
        Log.v("nakamap-sdk", "joined: " + result.group.getName());
        // Storing happens before routing so that lookups of this group's detail by gid and user
        // uid after the jump can find it.
        TransactionDatastore.setGroupDetail(GroupValueUtils.toGroupDetailValue(result.group), this.user.getUid());
        Bundle bundle = new Bundle();
        bundle.putString("path", "/grouplist/chat");
        bundle.putString("streamHost", result.group.getStreamHost());
        bundle.putString("gid", result.group.getUid());
        PathRouter.startPath(bundle);
    }
}
