package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;

import java.util.HashMap;
import java.util.Map;

final class NewerChatTask extends ChatLoader {

	NewerChatTask(final String gid, final String text, final ApiCallback<GroupInfoResult> callback) {
		super(gid, text, callback);
	}

	@Override
	final boolean isMoreAvailable(final String text) {
		setLoading(true);
		final Map<String, String> params = new HashMap<String, String>();
		params.put("token", this.tag);
		params.put("uid", this.label);
		params.put("newer_than", text);
		params.put("members_count", "1");
		load(params);
		return true;
	}

}
