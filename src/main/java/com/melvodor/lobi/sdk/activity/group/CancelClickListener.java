package com.melvodor.lobi.sdk.activity.group;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.PopupDialog;

/**
 * Cancel in the delete dialog: closes it and keeps the ticks.
 */
final class CancelClickListener implements View.OnClickListener {

	CancelClickListener(ContactDeleteListActivity activity, PopupDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// Only dismisses: mContactsToDelete and the action bar stay as they were.
		dialog.dismiss();
	}

	final ContactDeleteListActivity activity;

	final PopupDialog dialog;

}
