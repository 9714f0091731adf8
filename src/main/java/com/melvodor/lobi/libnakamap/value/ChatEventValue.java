package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * One event of a group's chat stream: "chat" with the new chat, or "chat_deleted" with the id of
 * the chat removed.
 */
public class ChatEventValue {
	private final String mEvent;
	private final ChatValue mChat;
	private final String mChatId;

	public ChatEventValue(final JSONObject json) {
		mEvent = JSONUtil.getString(json, "event", null);
		// Unlike the other fields, this reads json directly, so json must not be null.
		final JSONObject chat = json.optJSONObject("chat");
		// An event without a chat object, such as chat_deleted, leaves chat null.
		mChat = chat == null ? null : new ChatValue(chat);
		mChatId = JSONUtil.getString(json, "chat_id", null);
	}

	public String getEvent() {
		return mEvent;
	}

	public ChatValue getChat() {
		return mChat;
	}

	public String getChatId() {
		return mChatId;
	}
}
