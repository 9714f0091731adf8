/*
 * Finishes the ContactDeleteListActivity it was built with whenever the view it listens to is
 * clicked, closing that screen.
 */
package com.melvodor.lobi.sdk.activity.group;

import android.view.View;

final class ActionBarBackListener implements View.OnClickListener {

	ActionBarBackListener(ContactDeleteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

	final ContactDeleteListActivity activity;

}
