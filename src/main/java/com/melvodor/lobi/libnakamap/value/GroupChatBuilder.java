package com.melvodor.lobi.libnakamap.value;

import java.util.List;

/**
 * Builds a copy of a group with other chats.
 */
public class GroupChatBuilder {
	private final GroupValue mGroup;
	private List<ChatValue> mChats;

	public GroupChatBuilder(final GroupValue group) {
		mGroup = group;
		// Starts with the group's own chats, so build without setChats keeps them.
		mChats = group.getChats();
	}

	public void setChats(final List<ChatValue> chats) {
		mChats = chats;
	}

	public GroupValue build() {
		return new GroupValue(mGroup, mChats);
	}
}
