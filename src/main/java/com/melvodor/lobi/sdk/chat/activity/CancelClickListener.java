/*
 * Negative button of a confirmation popup on the group info screen. It closes the popup and
 * re-enables the list row that opened it, so the row can be tapped again.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.components.ListRow;
import com.melvodor.lobi.libnakamap.components.PopupDialog;

final class CancelClickListener implements View.OnClickListener {

	final ChatGroupInfoActivity activity;
	final PopupDialog dialog;
	final ListRow row;

	CancelClickListener(final ChatGroupInfoActivity activity, final PopupDialog dialog, final ListRow row) {
		this.activity = activity;
		this.dialog = dialog;
		this.row = row;
	}

	@Override
	public final void onClick(final View view) {
		this.dialog.dismiss();
		// Cancelling re-enables the row, as starting a deletion does.
		this.row.setEnabled(true);
	}

}
