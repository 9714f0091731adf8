/*
 * Re-enables the post callback's progress view after a post error or failure.
 */
package com.melvodor.lobi.sdk.chat.activity;

final class EnableViewRunnable implements Runnable {

	final ChatEditPostCallback parent;

	EnableViewRunnable(final ChatEditPostCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void run() {
		this.parent.progressView.setEnabled(true);
	}

}
