/*
 * Applies one page of notification results to the popup's list. It normalizes the list in place,
 * empties the items of entries whose id is in the shared displayedIds, then appends every entry to
 * the adapter if it can still be reached.
 */
package com.melvodor.lobi.libnakamap.group;

import com.melvodor.lobi.libnakamap.parser.NotificationListResult;
import com.melvodor.lobi.libnakamap.utils.ListUtils;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.MemberValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ShowNotificationsTask implements Runnable {

	final NotificationLoader loader;
	final NotificationListResult result;

	ShowNotificationsTask(final NotificationLoader loader,
			final NotificationListResult result) {
		this.loader = loader;
		this.result = result;
	}

	@Override
	public final void run() {
		final NotificationPopup popup = loader.popup;
		final List<MemberValue> notifications = result.notifications;
		ListUtils.normalize(notifications);
		final ArrayList<String> displayedIds = NotificationPopup.displayedIds;
		if (displayedIds != null) { // clear entries that were already shown
			Iterator<MemberValue> itr = notifications.iterator();
			while (itr.hasNext()) {
				final MemberValue member = itr.next();
				if (displayedIds.contains(member.getId())) {
					// The entry stays in the list with its items cleared rather than being
					// removed.
					member.getItems().clear();
					Log.i("[notification]","already displayed: id " + member.getId());
				}
			}
		}


		final NotificationAdapter adapter = popup.adapterRef.get();
		// If the adapter has been collected, the page is dropped.
		if (adapter != null) {
			adapter.addItems(notifications);
		}
	}

}
