/*
 * Turns a JSON array of notification objects into a NotificationListResult of MemberValue entries,
 * logging each object as it is read.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.utils.Log;
import com.melvodor.lobi.libnakamap.value.MemberValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationListParser implements Converter {

	private static final NotificationListParser instance = new NotificationListParser();

	private NotificationListParser() {
		// No Op
	}

	public static NotificationListParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		// The argument must be a non-null JSONArray, and no error key is checked here.
		final JSONArray notificationArray = (JSONArray) arg;
		final List<MemberValue> notifications = new ArrayList<MemberValue>();
		final int notificationCount = notificationArray.length();
		// Elements that are not JSON objects are skipped, so the list can be shorter than the
		// array; for example, [{...}, 5, {...}] gives two entries.
		for (int i = 0; i < notificationCount; i++) {
			final JSONObject object = notificationArray.optJSONObject(i);
			if (object != null) {
				Log.v("API", "notification " + object.toString());
				notifications.add(new MemberValue(object));
			}
		}
		return new NotificationListResult(notifications);
	}
}
