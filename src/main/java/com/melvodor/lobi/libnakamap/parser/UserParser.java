/*
 * Converts a user JSON object into a UserResult wrapping a UserValue, or returns null when it has
 * an error key; the argument must be a non-null JSONObject.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

import org.json.JSONObject;

public final class UserParser implements Converter {

	private static final UserParser instance = new UserParser();

	private UserParser() {
		// No Op
	}

	public static UserParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json.has("error")) {
			return null;
		} else {
			final UserValue user = new UserValue(json);
			return new UserResult(user);
		}
	}
}
