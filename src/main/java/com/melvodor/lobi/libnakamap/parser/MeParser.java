/*
 * A singleton converter that turns a JSON response into a Me by reading the whole object as one
 * UserValue; a response with an error key gives null instead.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

import org.json.JSONObject;

public final class MeParser implements Converter {
	private static final MeParser INSTANCE = new MeParser();

	private MeParser() {
		// NOP
	}

	/**
	 * @return parser
	 */
	public static MeParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object input) {
		final JSONObject json = (JSONObject) input;
		if (json.has("error")) {
			return null;
		}
		final UserValue user = new UserValue(json);
		return new Me(user);
	}
}
