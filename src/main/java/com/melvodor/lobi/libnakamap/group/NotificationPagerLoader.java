/*
 * Pages the notification list on top of PagerLoader. loadPage asks for up to 30 notifications
 * older than the current cursor, and onResponse records whether the page was non-empty.
 * nextCursorOf takes the last item's id as the next cursor, and shouldLoadNext reports the
 * recorded flag. hasMore is read and written only under the inherited lock.
 */
package com.melvodor.lobi.libnakamap.group;

import com.melvodor.lobi.libnakamap.datastore.AccountDatastore;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.ApiRequests;
import com.melvodor.lobi.libnakamap.parser.NotificationListResult;
import com.melvodor.lobi.libnakamap.parser.PagerLoader;
import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.MemberValue;

import java.util.HashMap;
import java.util.Map;

final class NotificationPagerLoader
	extends PagerLoader<NotificationListResult>{

	final NotificationPopup popup;

	/**
	 * Starts true so shouldLoadNext allows the first page; it becomes false once a page comes back
	 * empty.
	 */
	private boolean hasMore = true;

	NotificationPagerLoader(final NotificationPopup popup,
			final ApiCallback<NotificationListResult> callback) {
		super(callback);
		this.popup = popup;
	}

	@Override
	protected final void onResponse(final NotificationListResult data) {
		Log.v("lobi-sdk", "[pagerLoader] onResponse ");
		synchronized (lock) {
			hasMore = (data.notifications.size() > 0);
		}
		super.onResponse(data);
	}

	@Override
	protected final String nextCursorOf(final NotificationListResult data) {
		String nextCursor = null;
		final int notifsLen = data.notifications.size();
		if (notifsLen > 0) {
			final MemberValue lastValue = data.notifications.get(notifsLen - 1);
			Log.v("lobi-sdk", "[pagerLoader] getNextCursor: " + lastValue.getId());
			// Example: a page of 30 whose last entry has id A gives cursor A, so the next request
			// sends older_than=A; an empty page gives null.
			nextCursor = lastValue.getId();
		}
		return nextCursor;
	}

	@Override
	protected final boolean shouldLoadNext() {
		synchronized (lock) {
			Log.v("lobi-sdk", "[pagerLoader] shouldLoadNext: " + hasMore);
			return hasMore;
		}
	}

	@Override
	protected final void loadPage() {
		Log.v("lobi-sdk", "[pagerLoader] load");
		final Map<String, String> params = new HashMap<String, String>();
		params.put("token", AccountDatastore.getCurrentUser().getToken());
		params.put("count", "30");
		synchronized (lock) {
			// Before any cursor exists the request carries no older_than parameter.
			if (cursor != null) {
				params.put("older_than", cursor);
			}
		}
		ApiRequests.getNotifications(params, getCallback());
	}

}
