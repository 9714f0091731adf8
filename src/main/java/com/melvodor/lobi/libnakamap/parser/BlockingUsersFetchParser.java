/*
 * A stateless singleton used as a Converter; convert casts its input to JSONObject without
 * checking it first.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a BlockingUsersFetchResult from the "users" array. Any "error" key gives null.
 */
public final class BlockingUsersFetchParser implements Converter {
	private static final BlockingUsersFetchParser INSTANCE = new BlockingUsersFetchParser();

	private BlockingUsersFetchParser() {
		// NOP
	}

	/**
	 * @return parser
	 */
	public static BlockingUsersFetchParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object input) {
		final JSONObject json = (JSONObject) input;
		if (json.has("error")) {
			return null;
		}

		final List<UserValue> users = new ArrayList<UserValue>();
		final JSONArray array = json.optJSONArray("users");
		// A missing or non-array users field gives an empty result, not null.
		if (array != null) {
			final int len = array.length();
			for (int i = 0; i < len; i++) {
				final JSONObject obj = array.optJSONObject(i);
				// Elements that are not objects are skipped, so the result can hold fewer users
				// than the array length.
				if (obj != null) {
					final UserValue user = new UserValue(obj);
					users.add(user);
				}
			}
		}
		return new BlockingUsersFetchResult(users);
	}

}
