/*
 * Applies a received group to the chat screen. If the header component reference yields null, it
 * does nothing. Otherwise it updates the wallpaper, the header and the action bar title. It passes
 * the group's chats to onFirstReceiveChats only when this is the first receive.
 */
package com.melvodor.lobi.sdk.chat.activity;

import com.melvodor.lobi.libnakamap.value.GroupValue;

final class UpdateGroupRunnable implements Runnable {
	
	final ChatActivity activity;
	final GroupValue group;
	final boolean firstReceive;

	UpdateGroupRunnable(final ChatActivity activity, final GroupValue group, final boolean firstReceive) {
		this.activity = activity;
		this.group = group;
		this.firstReceive = firstReceive;
	}

	@Override
	public final void run() {
		final ChatHeaderComponent component = this.activity.mHeaderComponentRef.get();
		if (component != null) {
			this.activity.updateBackground(this.group.getWallpaper());
			component.setGroup(this.group);
			if (this.firstReceive) {
				this.activity.onFirstReceiveChats(this.group.getChats());
			}
			this.activity.setActionBarInfo(this.group.getName());
		}
	}

}
