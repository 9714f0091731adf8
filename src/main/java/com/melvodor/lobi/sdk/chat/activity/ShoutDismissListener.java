/*
 * Dismiss listener for the shout explanation dialog. Whenever the dialog closes, for any reason,
 * shouting is set back to disabled.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.DialogInterface;

final class ShoutDismissListener implements DialogInterface.OnDismissListener {
	
	final ShoutClickListener parent;

	ShoutDismissListener(final ShoutClickListener shoutClickListener) {
		parent = shoutClickListener;
	}

	@Override
	public final void onDismiss(final DialogInterface dialogInterface) {
		parent.activity.mShoutButton.setShoutEnabled(false);
	}

}
