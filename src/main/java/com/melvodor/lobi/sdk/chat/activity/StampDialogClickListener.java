/*
 * Click handler that opens the stamp dialog for the chat edit activity.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.sdk.helper.NakamapActions;

final class StampDialogClickListener implements View.OnClickListener {
	
	final ChatEditActivity activity;

	StampDialogClickListener(final ChatEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		NakamapActions.showStampDialog(this.activity);
	}

}
