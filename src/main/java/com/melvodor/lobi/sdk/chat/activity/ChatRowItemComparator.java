package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.utils.ChatRowItem;
import com.melvodor.lobi.libnakamap.value.ChatValue;

/**
 * Orders the chat rows of a list from the oldest chat to the newest. Chats of the same second go
 * by id: the server's ids grow, so a longer id is the later one.
 */
final class ChatRowItemComparator {
    int compareItems(ChatRowItem first, ChatRowItem second) {
        final long firstTime = ((ChatValue) first.getValue()).getCreatedTime();
        final long secondTime = ((ChatValue) second.getValue()).getCreatedTime();
        if (firstTime != secondTime) {
            // Returns -1 or 1 instead of subtracting, since the difference of two longs can
            // overflow an int.
            return firstTime < secondTime ? -1 : 1;
        }
        final String firstId = first.getId();
        final String secondId = second.getId();
        // Length first makes numeric ids order by value: "99" comes before "100", which compareTo
        // alone would reverse.
        return firstId.length() != secondId.length() ? firstId.length() - secondId.length() : firstId.compareTo(secondId);
    }
}
