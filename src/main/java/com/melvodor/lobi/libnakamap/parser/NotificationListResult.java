/*
 * Holds one notification page; the list is kept by reference, and ShowNotificationsTask changes it
 * in place.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.MemberValue;

import java.util.List;

public final class NotificationListResult {
	public final List<MemberValue> notifications;

	public NotificationListResult(final List<MemberValue> ntfs) {
		notifications = ntfs;
	}

}
