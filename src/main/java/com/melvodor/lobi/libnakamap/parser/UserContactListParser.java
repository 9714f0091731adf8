/*
 * A singleton converter from a JSON response to a UserContactListResult, with one UserContactValue
 * for each object in the users array; a response with an error key gives null.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserContactValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserContactListParser implements Converter {
	private static final UserContactListParser INSTANCE 
		= new UserContactListParser();

	private UserContactListParser() {
		// NOP
	}

	/**
	 * @return parser
	 */
	public static UserContactListParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object input) {
		final JSONObject json = (JSONObject) input;
		if (json.has("error")) {
			return null;
		}

		final List<UserContactValue> users = new ArrayList<UserContactValue>();
		final JSONArray array = json.optJSONArray("users");
		// A missing or non-array users field gives an empty result, not null.
		if (array != null) {
			final int len = array.length();
			for (int i = 0; i < len; i++) {
				final JSONObject obj = array.optJSONObject(i);
				// Elements that are not objects are skipped.
				if (obj != null) {
					final UserContactValue user = new UserContactValue(obj);
					users.add(user);
				}
			}
		}
		return new UserContactListResult(users);
	}

}
