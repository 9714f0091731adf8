/*
 * Scroll listener for the chat list that passes scroll events to the adapter and manages the
 * loading footer. When the list reaches its last row, it checks the last adapter item. It shows
 * the footer only if the older-chat loader is idle and reports more chats after that chat's id,
 * and hides it otherwise.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;
import android.widget.AbsListView;

import com.melvodor.lobi.libnakamap.utils.ChatRowItem;
import com.melvodor.lobi.libnakamap.utils.ItemTypeUtils;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.ChatValue;

final class ChatScrollListener implements AbsListView.OnScrollListener {
    final ChatActivity activity;

    ChatScrollListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ChatListAdapter adapter = this.activity.mAdapterRef.get();
        View footerView = this.activity.mLoadingFooterViewRef.get();
        if (adapter != null) {
            if (footerView != null) {
                if (firstVisibleItem == 0)
                    this.activity.hideNewChatPopup();
                adapter.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                // Example: first visible row 20 plus 10 visible rows equals a total of 30, so the
                // last row is on screen and the footer check runs.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    int count = adapter.getCount();
                    Log.v("[chat]", "is loading: " + this.activity.mOlderChatsLoader.isLoading());
                    // While a load is running, or when the adapter is empty or its last item is
                    // not a chat row, the footer is left as it is.
                    if ((count > 0) && (!this.activity.mOlderChatsLoader.isLoading())) {
                        ChatRowItem lastItem = adapter.getChatItem(count - 1);
                        if (ItemTypeUtils.isChatType(lastItem.getType())) {
                            ChatValue chat = (ChatValue) lastItem.getValue();
                            if (this.activity.mOlderChatsLoader.isMoreAvailable(chat.getId())) {
                                footerView.setVisibility(View.VISIBLE);
                            } else {
                                footerView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        ChatListAdapter adapter = this.activity.mAdapterRef.get();
        if (adapter != null)
            adapter.onScrollStateChanged(view, scrollState);
    }
}
