/*
 * Click handler that closes the group info screen by finishing ChatGroupInfoActivity.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

final class GroupInfoCloseClickListener implements View.OnClickListener {

	final ChatGroupInfoActivity activity;

	GroupInfoCloseClickListener(final ChatGroupInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.finish();
	}

}
