/*
 * API callback receiving a GroupPayload for the leader change screen; on success it posts an
 * UpdateMembersRunnable carrying the response, which adds the returned members to the activity's
 * adapter.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupPayload;

final class LeaderChangeCallback extends ApiCallback<GroupPayload> {
    final ChatGroupInfoLeaderChange activity;

    LeaderChangeCallback(ChatGroupInfoLeaderChange activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final GroupPayload response) {
        post(new UpdateMembersRunnable(this, response));
    }

}
