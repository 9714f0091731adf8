/*
 * Static helpers that the chat screen tests share. group and publicGroup create a private or a
 * public group at the server as the owner and return its id. post sends a chat as a user and
 * returns the created ChatValue. startChat routes the chat path for a group and returns the
 * started intent, and openChat opens the activity from that intent.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Intent;
import android.os.Bundle;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.ChatResult;
import com.melvodor.lobi.libnakamap.parser.ProfileIdentity;
import com.melvodor.lobi.libnakamap.parser.ProfileNameUid;
import com.melvodor.lobi.libnakamap.value.ChatValue;
import com.melvodor.lobi.libnakamap.value.UserValue;
import com.melvodor.lobi.sdk.Screens;

/**
 * What the chat screen tests share: groups and chats made at the server, the chat opened by path.
 */
final class ChatScreens {
	static String group(UserValue owner, String name) throws Exception {
		// A private group's reply parses as a ProfileIdentity, while a public group's parses as a
		// ProfileNameUid; both carry the new group id in uid.
		return ((ProfileIdentity) Screens.call(ApiRequests::createGroup, "token", owner.getToken(), "name", name)).uid;
	}

	static String publicGroup(UserValue owner, String name) throws Exception {
		return ((ProfileNameUid) Screens.call(ApiRequests::createPublicGroup, "token", owner.getToken(), "name", name)).uid;
	}

	static ChatValue post(UserValue user, String gid, String message) throws Exception {
		return ((ChatResult) Screens.call(ApiRequests::postChat, "token", user.getToken(), "uid", gid, "message", message)).chat;
	}

	/** The intent the chat of the group is opened with. */
	static Intent startChat(String gid) {
		Bundle bundle = new Bundle();
		bundle.putString(PathRouter.EXTRA_PATH, "/grouplist/chat");
		bundle.putString("gid", gid);
		PathRouter.startPath(bundle);
		// startPath only starts the activity, so the started intent is read back here for the test
		// to open.
		return Screens.started();
	}

	static ChatActivity openChat(String gid) throws ClassNotFoundException {
		return Screens.open(startChat(gid));
	}

	static ChatValue chat(ChatListAdapter adapter, int position) {
		// Each chat row wraps its ChatValue, which is unwrapped here by adapter position.
		return (ChatValue) adapter.getChatItem(position).getValue();
	}
}
