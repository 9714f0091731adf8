/*
 * Closes the friend search screen when the action bar back button is tapped.
 */
package com.melvodor.lobi.sdk.activity.friend;

import android.view.View;

final class BackClickListener
implements View.OnClickListener {

	BackClickListener(SearchFriendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

	final SearchFriendActivity activity;

}
