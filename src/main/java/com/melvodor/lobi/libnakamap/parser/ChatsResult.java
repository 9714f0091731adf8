/*
 * Holds the "to" value and its own copy of the chats, so later changes to the passed-in list do
 * not show here.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.ChatValue;

import java.util.ArrayList;
import java.util.List;

public final class ChatsResult {
    public final ChatValue to;
    public final List<ChatValue> chats = new ArrayList<>();

    public ChatsResult(final ChatValue to, final List<ChatValue> chats) {
        this.chats.addAll(chats);
        this.to = to;
    }
}
