/*
 * Handles the reply to a group report. Only when the returned toggle is enabled does it post a
 * runnable that shows the "reported" toast. The base onSuccess is not called, and any other
 * outcome shows nothing.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ToggleResult;
import com.melvodor.lobi.sdk.R;

final class ReportCallback extends ApiCallback {
	
	final ReportClickListener parent;

	ReportCallback(final ReportClickListener parent, final Context context) {
		super(context);
		this.parent = parent;
	}

	@Override
	public final void onSuccess(final Object object) {
		final ToggleResult toggle = (ToggleResult) object;
		if (toggle.enabled) {
			final String text = this.parent.activity
					.getString(R.string.lobi_reported);
			this.post(new ShowToastRunnable(this, text));
		}
	}

}
