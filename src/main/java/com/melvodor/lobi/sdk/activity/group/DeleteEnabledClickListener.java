package com.melvodor.lobi.sdk.activity.group;

import android.view.View;

/**
 * The delete button while contacts are ticked: asks whether to delete them.
 */
final class DeleteEnabledClickListener implements View.OnClickListener {

	DeleteEnabledClickListener(ContactDeleteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Only asks; removal waits for OK in the dialog.
		activity.showDeleteDialog();
	}

	final ContactDeleteListActivity activity;

}
