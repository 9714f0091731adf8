/*
 * Wraps the whole response as a UserValue inside a SignupResult through one shared instance; an
 * error response yields null.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

import org.json.JSONObject;

public final class SignupParser implements Converter {
	private final static SignupParser INSTANCE = new SignupParser();

	private SignupParser() {
	}

	public final static SignupParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject user = (JSONObject) o;

		// Checked first so that no UserValue is built from an error body.
		if (user.has("error")) {
			return null;
		}

		return new SignupResult(new UserValue(user));
	}
}
