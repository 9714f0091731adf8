/*
 * Builds a UserListResult from the users array of a response; null input and a missing array both
 * give an empty list, while an error key gives null.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserListParser implements Converter {

	private static final UserListParser instance = new UserListParser();

	private UserListParser() {
		// No Op
	}

	public static UserListParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;

		final List<UserValue> users = new ArrayList<UserValue>();
		if (json == null) {
			return new UserListResult(users);
		} else if (json.has("error")) {
			return null;
		} else {
			final JSONArray userArray = json.optJSONArray("users");
			if (userArray == null) {
				return new UserListResult(users);
			} else {
				final int userCount = userArray.length();
				// Non-object elements are skipped; for example, users [{...}, null, {...}] yields
				// two UserValue entries in the same order.
				for (int i = 0; i < userCount; i++) {
					final JSONObject object = userArray.optJSONObject(i);
					if (object != null) {
						users.add(new UserValue(object));
					}
				}
				return new UserListResult(users);
			}
		}
	}
}
