/*
 * Shout toggle on the chat edit screen. After toggling, if shouting is now on, the explanation
 * dialog is shown. Its dismiss listener then turns shouting back off.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.sdk.helper.NakamapActions;

final class ShoutClickListener implements View.OnClickListener {
	
	final ChatEditActivity activity;
	final GroupDetailValue detail;

	ShoutClickListener(final ChatEditActivity activity, final GroupDetailValue detail) {
		this.activity = activity;
		this.detail = detail;
	}

	@Override
	public final void onClick(final View view) {
		// Public groups toggle locally, and all others toggle and save.
		if (detail.isPublic()) {
			this.activity.mShoutButton.toggleShoutLocally();
		} else {
			this.activity.mShoutButton.toggleShoutAndSave();
		}
		// Turning shouting off shows no dialog.
		if (this.activity.mShoutButton.isShoutEnabled()) {
			NakamapActions.showShoutExplanationDialog(this.activity)
					.setOnDismissListener(new ShoutDismissListener(this));
		}
	}

}
