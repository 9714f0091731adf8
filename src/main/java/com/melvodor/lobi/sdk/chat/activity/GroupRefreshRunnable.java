/*
 * Applies a refreshed group to the chat list. It hides the loader, fills the adapter with rows,
 * reapplies read marks unless they are disabled, and notifies the adapter once at the end so every
 * change, including inserted ads, is redrawn together.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;
import com.melvodor.lobi.libnakamap.utils.ChatRowItem;

import java.util.List;

final class GroupRefreshRunnable implements Runnable {
    final FetchGroupRefreshCallback parent;
    final GroupInfoResult result;

    GroupRefreshRunnable(FetchGroupRefreshCallback parent, GroupInfoResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        this.parent.activity.hideLoader();
        ChatListAdapter adapter = this.parent.activity.mAdapterRef.get();
        if (adapter != null) {
            // When ads are allowed, rows are built from the chats and ads are inserted straight
            // into the adapter's item list. A null build leaves the old items in place, and those
            // still get ads.
            if (this.parent.activity.mInlineAds.canShowAds()) {
                List<ChatRowItem> items = adapter.buildItems(this.result.group.getChats());
                if (items != null)
                    adapter.setItems(items);
                this.parent.activity.mInlineAds.insertAds(adapter.getItems());
            } else {
                adapter.setChats(this.result.group.getChats());
            }
            if (!this.parent.activity.mIsDisabledToSetReadMark)
                this.parent.activity.setupIsWithReadMark(adapter, this.parent.activity.mGid);
            adapter.notifyDataSetChanged();
        }
    }
}
