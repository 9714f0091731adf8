package com.melvodor.lobi.sdk.chat.activity;

import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;

import java.util.HashMap;
import java.util.Map;

final class OlderChatTask extends ChatLoader {

	/**
	 * Cursor of the last older-page request. It is read and written only under the lock.
	 */
	private String lastOlderThan;

	OlderChatTask(final String gid, final String text, final ApiCallback<GroupInfoResult> callback) {
		super(gid, text, callback);
	}

	@Override
	final boolean isMoreAvailable(final String text) {
		// The check and the set share one lock, so two callers with the same cursor cannot both
		// start a request.
		synchronized (this.lock) {
			// the same page was already requested
			if (TextUtils.equals(this.lastOlderThan, text)) {
				// False means no request was sent for this cursor.
				return false;
			}
			this.lastOlderThan = text;
			setLoading(true);
		}
		final Map<String, String> params = new HashMap<String, String>();
		params.put("token", this.tag);
		params.put("uid", this.label);
		params.put("older_than", text);
		params.put("members_count", "1");
		load(params);
		return true;
	}

}
