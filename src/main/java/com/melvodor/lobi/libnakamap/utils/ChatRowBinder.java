package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;
import android.view.View;

import com.melvodor.lobi.libnakamap.value.GroupValue.JoinCondition;
import com.melvodor.lobi.sdk.chat.activity.ChatListAdapter;

import java.util.List;

/**
 * Fills the views of one kind of chat row.
 */
public interface ChatRowBinder {
    /**
     * The holder of the views of a new row, kept as the row's tag.
     */
    Object createHolder(View rootView);

    /**
     * Fills parent, a row whose tag holds the holder from createHolder, with the chat or ad of
     * item.
     */
    void bindView(Context context, ChatListAdapter adapter, View parent, ChatRowItem item, List<JoinCondition> joinConditions);
}
