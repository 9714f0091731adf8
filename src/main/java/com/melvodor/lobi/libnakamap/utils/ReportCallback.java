/*
 * Handles the result of a report request. After the parent's onSuccess runs, a result with enabled
 * set posts a toast of the reported string, using the owning listener's context; otherwise nothing
 * is shown.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ToggleResult;
import com.melvodor.lobi.sdk.R;

final class ReportCallback
extends ApiCallback<ToggleResult> {

	ReportCallback(AccuseClickListener owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public final void onSuccess(final ToggleResult result) {
		super.onSuccess(result);
		if (result.enabled) {
			final String str =
					owner.context.getString(R.string.lobi_reported);
			post(new ShowToastRunnable(this, str));
		}
	}

	/* properties */

	final AccuseClickListener owner;

}
