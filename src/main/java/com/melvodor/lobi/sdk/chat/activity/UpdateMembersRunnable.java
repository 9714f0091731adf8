package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.GroupPayload;
import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.List;

/**
 * Appends one page of members to the adapter.
 */
final class UpdateMembersRunnable implements Runnable {
    final LeaderChangeCallback callback;
    final GroupPayload response;
    UpdateMembersRunnable(LeaderChangeCallback callback, GroupPayload response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        final List<UserValue> members = response.group.getMembers();
        // The total is the group's member count, which the scroll listener compares with
        // the loaded rows to stop paging.
        callback.activity.mAdapter.setMembersCount(response.group.getMembersCount());
        callback.activity.mAdapter.addUsers(members);
    }
}
