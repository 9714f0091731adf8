/*
 * Reacts to chat stream events for the activity's list. A "chat" event adds the chat to the
 * adapter, a "chat_deleted" event removes one by id, and any other event type is ignored. Before
 * the data changes it records the first visible position and that row's pixel offset. It then
 * adjusts the position for the change and restores it with setSelectionFromTop. If the list was
 * idle at offset 0, it scrolls to the top afterwards.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.utils.WeakRefUtil;
import com.melvodor.lobi.libnakamap.value.ChatEventValue;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.sdk.service.chat.ChatStreamListener;

final class ChatEventListener implements ChatStreamListener {
    final ChatActivity activity;

    ChatEventListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(ChatEventValue event) {
        boolean scrollToTop = false;
        ListView listView = WeakRefUtil.deref(this.activity.mListViewRef);
        // The list view and adapter references can come back empty, and the event is dropped when
        // either one is gone.
        if (listView == null) {
            return;
        }
        ChatListAdapter adapter = WeakRefUtil.deref(this.activity.mAdapterRef);
        if (adapter == null) {
            return;
        }
        String eventType = event.getEvent();
        int position = listView.getFirstVisiblePosition();
        View firstChild = listView.getChildAt(0);
        int top;
        if (firstChild == null) {
            top = 0;
        } else {
            top = firstChild.getTop();
        }
        // While the list is idle, the saved position gets one extra step, and at offset 0 the view
        // also scrolls to the top. For example, if the list is idle at position 0 with offset 0, a
        // new non-reply chat moves the position from 0 to 1 to 2, and then scrollToTop runs.
        if (adapter.getScrollState() == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            position++;
            if (top == 0) {
                scrollToTop = true;
            }
        }
        if ("chat".equals(eventType)) {
            ChatValue chat = event.getChat();
            String replyTo = chat.getReplyTo();
            adapter.addChat(chat);
            adapter.notifyDataSetChanged();
            if (TextUtils.isEmpty(replyTo)) {
                Log.d("chat", "add chat");
                position++;
            } else {
                Log.d("chat", "add reply");
            }
            String chatType = chat.getType();
            if ("system.name_updated".equals(chatType) || "system.memo_updated".equals(chatType)
                    || "system.icon_updated".equals(chatType) || "system.wallpaper_updated".equals(chatType)
                    || "system.wallpaper_removed".equals(chatType)) {
                this.activity.updateGroupChat();
            }
            // 他人の新しいチャットで、先頭まで自動スクロールしない場合のみポップアップを出す
            if (!this.activity.mUserValue.getUid().equals(chat.getUser().getUid()) && TextUtils.isEmpty(replyTo)
                    && !chatType.startsWith("system.") && !scrollToTop) {
                this.activity.showNewChatPopup(chat);
            }
        } else {
            if (!"chat_deleted".equals(eventType)) {
                return;
            }
            int deletedIndex = adapter.removeChat(event.getChatId());
            // A removed row before the saved position shifts it back by one: position 5 with row 2
            // deleted becomes 4. A negative index, or a row at or after the position, leaves it
            // unchanged.
            if (deletedIndex >= 0 && deletedIndex < position) {
                position--;
            }
        }
        Log.i("chat", "ind to " + position);
        listView.setSelectionFromTop(position, top);
        if (scrollToTop) {
            this.activity.scrollToTop();
        }
    }
}
