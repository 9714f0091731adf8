package com.melvodor.lobi.sdk.chat.activity;

import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat loader that pages backwards through a group's messages by chat id. It refuses to repeat the
 * last request it sent.
 */
final class OlderChatTask extends ChatLoader {

	/**
	 * Chat id of the last older_than request; it is null until the first one.
	 */
	private String lastOlderThan;

	OlderChatTask(final String token, final String gid, final ApiCallback<GroupInfoResult> callback) {
		super(token, gid, callback);
	}

	@Override
	final boolean isMoreAvailable(final String chatId) {
		// The id is checked and recorded under the shared lock, so two threads cannot send the
		// same page twice. A null chatId on the first call matches the initial null and is
		// refused.
		synchronized (this.lock) {
			// the same page was already requested
			if (TextUtils.equals(this.lastOlderThan, chatId)) {
				return false;
			}
			this.lastOlderThan = chatId;
			setLoading(true);
		}
		final Map<String, String> params = new HashMap<String, String>();
		params.put("token", this.token);
		params.put("uid", this.gid);
		params.put("older_than", chatId);
		params.put("members_count", "1");
		load(params);
		return true;
	}

}
