/*
 * UI-thread step that updates the stamp button from the group detail and the number of stamps in
 * the list.
 */
package com.melvodor.lobi.sdk.chat.activity;

import java.util.List;

final class StampButtonRunnable implements Runnable {
	
	final ChatEditStampListCallback parent;
	final List list;

	StampButtonRunnable(final ChatEditStampListCallback callback, final List list) {
		parent = callback;
		this.list = list;
	}

	@Override
	public final void run() {
		parent.activity.setStampButton(parent.detail, list.size());
	}

}
