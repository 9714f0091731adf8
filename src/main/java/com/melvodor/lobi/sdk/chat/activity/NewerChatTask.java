/*
 * Chat loader that fetches messages newer than a given chat id. Unlike OlderChatTask it does no
 * duplicate check. Every call marks loading, sends the token, group uid, newer_than and
 * members_count, and returns true.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat loader that fetches the messages of a group that are newer than a given chat id.
 */
final class NewerChatTask extends ChatLoader {

	NewerChatTask(final String token, final String gid, final ApiCallback<GroupInfoResult> callback) {
		super(token, gid, callback);
	}

	@Override
	final boolean isMoreAvailable(final String chatId) {
		setLoading(true);
		final Map<String, String> params = new HashMap<String, String>();
		params.put("token", this.token);
		params.put("uid", this.gid);
		params.put("newer_than", chatId);
		params.put("members_count", "1");
		load(params);
		return true;
	}

}
