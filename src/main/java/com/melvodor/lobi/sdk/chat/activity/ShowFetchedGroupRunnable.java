/*
 * UI-thread step after a server fetch. It stores the payload's group as the activity's mGroup
 * before rendering it, so later reads of mGroup match what is shown.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.GroupPayload;

final class ShowFetchedGroupRunnable implements Runnable {
	
	final GroupLoadCallback parent;
	final GroupPayload result;

	ShowFetchedGroupRunnable(final GroupLoadCallback parent, final GroupPayload result) {
		this.parent = parent;
		this.result = result;
	}

	@Override
	public final void run() {
		this.parent.activity.mGroup = result.group;
		this.parent.activity.setContent(result.group);
	}

}
