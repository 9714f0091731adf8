/*
 * Supplies chat-list layout decisions through the ChatItemListener callbacks: it maps a chat value
 * type to a ChatItemType ordinal, pads rows evenly at top and bottom, and leaves the other binding
 * hooks empty.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.GroupValue.JoinCondition;
import com.melvodor.lobi.sdk.chat.activity.ChatItemType;

import java.util.List;

public final class ChatLayoutHelper implements ChatItemListener {

    private final Context context;

    public ChatLayoutHelper(final Context context) {
        this.context = context;
    }

    @Override
    public final int getChatItemType(final int chatValueType, final String userId,
            final boolean hasOverlay) {
        // Type 0 splits on hasOverlay: true gives CHAT_LEFT and false gives CHAT_RIGHT. Any other
        // type, such as 3, gives CHAT_REPLY. The ordinal is returned, so reordering the
        // ChatItemType constants changes these values.
        int type;
        if (chatValueType == 0) {
            if (hasOverlay) {
                type = ChatItemType.CHAT_LEFT.ordinal();
            } else {
                type = ChatItemType.CHAT_RIGHT.ordinal();
            }
        } else {
            type = ChatItemType.CHAT_REPLY.ordinal();
        }
        return type;
    }

    @Override
    public final void applyPadding(final View v) {
        // These are raw pixels, not scaled by screen density, and the left and right padding are
        // reset to 0.
        v.setPadding(0, 40, 0, 40);
    }

    @Override
    public final void onItemBound(final View v, final int position) {
    }

    @Override
    public final void bindJoinCondition(final View layout, final ChatRowItem cri,
            final String currentUserID, final boolean cursorIsLast,
            final List<JoinCondition> joinConditions) {
    }

    @Override
    public final void onChatValueBound(final ChatValue chat, final LinearLayout layout) {
    }
}
