/*
 * Shows a short toast with the given message, using the activity reached through the report
 * callback and its listener.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
	
	final ReportCallback parent;
	final String message;

	ShowToastRunnable(final ReportCallback parent, final String message) {
		this.parent = parent;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(this.parent.parent.activity, message,
				Toast.LENGTH_SHORT).show();
	}

}
