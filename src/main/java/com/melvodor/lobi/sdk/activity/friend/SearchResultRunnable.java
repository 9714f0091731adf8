/*
 * Replaces the search list rows with the users of one result. Since each result replaces rather
 * than adds, the latest result to arrive is the one shown.
 */
package com.melvodor.lobi.sdk.activity.friend;

import com.melvodor.lobi.libnakamap.parser.UserListResult;

final class SearchResultRunnable
implements Runnable {

	SearchResultRunnable(SearchResultCallback owner, UserListResult response) {
		this.owner = owner;
		this.response = response;
	}

	@Override
	public final void run() {
		owner.activity.mAdapter.setUsers(response.users);
	}

	/* properties */

	final SearchResultCallback owner;

	final UserListResult response;

}
