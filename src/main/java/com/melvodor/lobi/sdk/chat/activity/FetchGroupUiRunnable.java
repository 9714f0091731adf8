/*
 * Hides the activity's loader and, if the adapter reference still resolves, replaces the adapter's
 * chats with the fetched group's chats; no notify call is made here.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;

final class FetchGroupUiRunnable implements Runnable {
    final FetchGroupUiCallback parent;
    final GroupInfoResult result;

    FetchGroupUiRunnable(FetchGroupUiCallback parent, GroupInfoResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        this.parent.activity.hideLoader();
        ChatListAdapter adapter = this.parent.activity.mAdapterRef.get();
        if (adapter != null)
            adapter.setChats(this.result.group.getChats());
    }
}
