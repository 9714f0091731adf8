/*
 * Singleton Converter that turns a chat-list JSON object into a ChatsResult. The result holds the
 * "to" object and one ChatValue per object in "chats".
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.ChatValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChatsParser implements Converter {
    private static final ChatsParser instance = new ChatsParser();

    private ChatsParser() {
    }

    public static ChatsParser getInstance() {
        return ChatsParser.instance;
    }

    @Override
    public final Object convert(final Object content) {
        // content must be a JSONObject, else the cast throws ClassCastException.
        final JSONObject json = (JSONObject) content;

        final List<ChatValue> chats = new ArrayList<ChatValue>();

        final JSONObject to = json.optJSONObject("to");
        // Built even when "to" is absent, in which case optJSONObject's null is passed into
        // ChatValue.
        final ChatValue toUser = new ChatValue(to);

        final JSONArray chatArray = json.optJSONArray("chats");
        // Without "chats" (an error body) there is no result; entries that are not objects are
        // skipped.
        if (chatArray == null) {
            return null;
        }
        // Array order is kept; e.g. [{...}, 5, {...}] yields two ChatValues.
        for (int i = 0, s = chatArray.length(); i < s; i++) {
            final JSONObject chat = chatArray.optJSONObject(i);
            if (chat == null) {
                continue;
            }

            final ChatValue value = new ChatValue(chat);
            chats.add(value);
        }
        // ChatsResult copies the list into its own.
        return new ChatsResult(toUser, chats);
    }
}
