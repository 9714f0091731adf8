package com.melvodor.lobi.libnakamap.utils;

import android.view.View;
import android.widget.LinearLayout;

import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.GroupValue.JoinCondition;

import java.util.List;

/**
 * Lays out the rows of a chat list (ChatLayoutHelper) and is told as each is bound.
 */
public interface ChatItemListener {
    /**
     * Picks the view type of a chat row from the chat's type, the user id and whether an overlay
     * is shown.
     */
    int getChatItemType(int chatValueType, String userId, boolean hasOverlay);

    void applyPadding(View v);

    /**
     * Called after the row at position has been bound.
     */
    void onItemBound(View v, int position);

    void bindJoinCondition(View layout, ChatRowItem cri, String currentUserID, boolean cursorIsLast,
            List<JoinCondition> joinConditions);

    void onChatValueBound(ChatValue chat, LinearLayout layout);
}
