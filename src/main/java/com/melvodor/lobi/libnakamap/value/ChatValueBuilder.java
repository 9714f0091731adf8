package com.melvodor.lobi.libnakamap.value;

/**
 * Builds a copy of a chat with other replies.
 */
public class ChatValueBuilder {
	private final ChatValue mChat;
	private ChatValue.Replies mReplies;

	public ChatValueBuilder(final ChatValue chat) {
		mChat = chat;
		// Starts with the chat's own replies, so build without setReplies gives an equal copy.
		mReplies = chat.getReplies();
	}

	public void setReplies(final ChatValue.Replies replies) {
		mReplies = replies;
	}

	public ChatValue build() {
		return new ChatValue(mChat, mReplies);
	}
}
