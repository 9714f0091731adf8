/*
 * Click handler that closes the chat screen by finishing its ChatActivity.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	
	final ChatActivity activity;

	CloseClickListener(final ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.finish();
	}

}
