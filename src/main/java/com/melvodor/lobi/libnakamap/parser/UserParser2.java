package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

import org.json.JSONObject;

/**
 * Singleton wrapping the whole body as a UserValue; a null input throws, and an error body gives
 * null.
 */
public final class UserParser2 implements Converter {
	private final static UserParser2 INSTANCE = new UserParser2();

	private UserParser2() {
	}

	public final static UserParser2 getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject user = (JSONObject) o;

		if (user.has("error")) {
			return null;
		}

		return new UserResult2(new UserValue(user));
	}
}
