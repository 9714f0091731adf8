/*
 * Receives a user search result and hands it to a posted SearchResultRunnable, which fills the
 * activity's list. Unlike ReportCallback, it does not call the parent onSuccess.
 */
package com.melvodor.lobi.sdk.activity.friend;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.UserListResult;

final class SearchResultCallback
extends ApiCallback<UserListResult> {

	SearchResultCallback(SearchFriendActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(final UserListResult response) {
		post(new SearchResultRunnable(this, response));
	}

	/* properties */

	final SearchFriendActivity activity;

}
