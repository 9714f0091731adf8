/*
 * Handles the delayed search messages on the main looper. Each message logs the milliseconds since
 * the previous one, and a SEARCH_USER message calls searchUser with the query text carried in obj.
 */
package com.melvodor.lobi.sdk.activity.friend;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melvodor.lobi.libnakamap.utils.Log;

final class SearchHandler extends Handler {

    SearchHandler(SearchFriendActivity activity, Looper mainLooper) {
		super(mainLooper);
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		long current = System.currentTimeMillis();
		long diff = current - lastMessageTime;
		Log.v(SearchFriendActivity.TAG, "diff: " + diff + " ms");
		lastMessageTime = current;
		switch (msg.what) {
		case SearchFriendActivity.SEARCH_USER:
			String query = (String) msg.obj;
			activity.searchUser(query);
			break;
		}
	}

	/* members */
	final SearchFriendActivity activity;

	/**
	 * Starts at construction time, so the first logged diff counts from handler creation.
	 */
	private long lastMessageTime = System.currentTimeMillis();

}
