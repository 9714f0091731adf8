package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.utils.ChatRowItem;
import com.melvodor.lobi.libnakamap.value.ChatValue;

/**
 * Orders the chat rows of a list from the oldest chat to the newest.
 */
final class ChatRowItemComparator {
    int compareItems(ChatRowItem first, ChatRowItem second) {
        final long firstTime = ((ChatValue) first.getValue()).getCreatedTime();
        final long secondTime = ((ChatValue) second.getValue()).getCreatedTime();
        return firstTime < secondTime ? -1 : firstTime > secondTime ? 1 : 0;
    }
}
