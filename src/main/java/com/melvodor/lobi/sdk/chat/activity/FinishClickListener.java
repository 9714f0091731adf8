/*
 * Click handler that closes the chat edit screen by finishing its activity, without posting
 * anything.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	
	final ChatEditActivity activity;

	FinishClickListener(final ChatEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		this.activity.finish();
	}

}
