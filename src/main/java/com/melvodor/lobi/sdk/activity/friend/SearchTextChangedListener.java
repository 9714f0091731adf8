/*
 * Debounces search typing. On every change it reads the whole field text, drops any SEARCH_USER
 * message still waiting, and queues a new one holding the text after SEARCH_INTERVAL. So only the
 * last text of a burst of keys reaches the server.
 */
package com.melvodor.lobi.sdk.activity.friend;

import android.os.Message;

import com.melvodor.lobi.libnakamap.components.OnTextChangedListener;
import com.melvodor.lobi.libnakamap.components.UIEditText;

final class SearchTextChangedListener
implements OnTextChangedListener {

	SearchTextChangedListener(SearchFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTextChanged(UIEditText v, CharSequence s) {
		String text = v.getText().toString();
		activity.mHandler.removeMessages(SearchFriendActivity.SEARCH_USER);
		Message m = activity.mHandler.obtainMessage(
				SearchFriendActivity.SEARCH_USER, text);
		activity.mHandler.sendMessageDelayed(
				m, SearchFriendActivity.SEARCH_INTERVAL);
	}

	/* properties */

	final SearchFriendActivity activity;

}
