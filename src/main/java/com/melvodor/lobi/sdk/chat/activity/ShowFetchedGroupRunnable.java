package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.parser.GroupResult2;

final class ShowFetchedGroupRunnable implements Runnable {
	
	final GroupLoadCallback parent;
	final GroupResult2 result;

	ShowFetchedGroupRunnable(final GroupLoadCallback parent, final GroupResult2 result) {
		this.parent = parent;
		this.result = result;
	}

	@Override
	public final void run() {
		// Same as the cached path, but using the group from the fetched result.
		this.parent.activity.mGroup = result.group;
		this.parent.activity.setContent(result.group);
	}

}
