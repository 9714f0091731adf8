/*
 * Receives notification-list API responses for one NotificationPopup. A success is handed to a
 * ShowNotificationsTask through post, a failure is only logged under the popup's class name, and
 * an error status goes to the base handling unchanged.
 */
package com.melvodor.lobi.libnakamap.group;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.NotificationListResult;
import com.melvodor.lobi.libnakamap.utils.Log;

final class NotificationLoader extends ApiCallback<NotificationListResult> {

	final NotificationPopup popup;

	NotificationLoader(final NotificationPopup popup, final Context context) {
		super(context);
		this.popup = popup;
	}

	@Override
	public final void onError(final int statusCode, final String errorString) {
		super.onError(statusCode, errorString);
	}

	@Override
	public final void onSuccess(final NotificationListResult result) {
		// The page is not filtered here; the task reads the popup through this loader's popup
		// field when it runs.
		post(new ShowNotificationsTask(this, result));
	}

	@Override
	public final void onFailure(final Throwable e) {
		Log.e(NotificationPopup.class.getSimpleName(), "OnGetNotifications", e);
	}

}
