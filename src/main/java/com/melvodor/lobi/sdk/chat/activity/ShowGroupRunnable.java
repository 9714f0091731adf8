/*
 * UI-thread step for a cached group. It records the value as the activity's mGroup, logs its
 * description, and renders the screen from it.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.GroupValue;

final class ShowGroupRunnable implements Runnable {

	final GroupLoadCallback parent;
	final GroupValue value;

	ShowGroupRunnable(final GroupLoadCallback parent, final GroupValue value) {
		this.parent = parent;
		this.value = value;
	}

	@Override
	public final void run() {
		this.parent.activity.mGroup = value;
		Log.v("TEST", "displayUIWithGroupValue "+value.getDescription());
		this.parent.activity.setContent(value);
	}

}
