/*
 * Shows a short toast with the given message, using the context held by the listener that owns the
 * posting ReportCallback.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.widget.Toast;

final class ShowToastRunnable
implements Runnable {

	ShowToastRunnable(ReportCallback owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(
				owner.owner.context,
				message, Toast.LENGTH_SHORT)
			.show();
	}

	/* properties */

	final ReportCallback owner;

	final String message;

}
