/*
 * Click handler that asks the group info activity to start its settings screen, leaving how that
 * happens to the activity.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
	
	final ChatGroupInfoActivity activity;

	SettingsClickListener(final ChatGroupInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		activity.startChatGroupInfoSettingsActivity();
	}

}
