/*
 * Reads "success" into a SuccessState through one shared instance; only "1" counts as true.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SuccessStateParser implements Converter {
	private static final SuccessStateParser INSTANCE = new SuccessStateParser();

	private SuccessStateParser() {
	}

	public static SuccessStateParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// Null input gives a false SuccessState, but an "error" key gives null.
		if (json == null) {
			return new SuccessState(false);
		}

		if (json.has("error")) {
			return null;
		}

		final String value = json.optString("success", "0");
		return new SuccessState("1".equals(value));
	}
}
