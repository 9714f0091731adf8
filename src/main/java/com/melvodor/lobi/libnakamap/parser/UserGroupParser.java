/*
 * Splits a response into its "user" and "group" objects and wraps them as a UserGroup through one
 * shared instance; an "error" key yields null.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

import org.json.JSONObject;

public final class UserGroupParser implements Converter {
	private static final UserGroupParser INSTANCE = new UserGroupParser();

	private UserGroupParser() {
	}

	public static UserGroupParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject response = (JSONObject) o;

		if (response.has("error")) {
			return null;
		}

		final JSONObject userJson = response.optJSONObject("user");
		final JSONObject groupJson = response.optJSONObject("group");
		// A missing or non-object "user" leaves user null rather than failing.
		final UserValue user = (userJson == null) ? null : new UserValue(userJson);

		// Likewise a missing "group" still returns a UserGroup, with group null.
		if (groupJson != null) {
			final GroupDetailValue group = new GroupDetailValue(groupJson);
			return new UserGroup(user, group);
		}

		return new UserGroup(user, null);
	}
}
