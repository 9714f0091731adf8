/*
 * Reads "success" into an OptionalFlag, true only for the string "1"; null input and an "error"
 * response both yield null.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class OptionalFlagParser implements Converter {
	private static final OptionalFlagParser INSTANCE = new OptionalFlagParser();

	private OptionalFlagParser() {
	}

	public static OptionalFlagParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		if (json == null) {
			return null;
		}

		if (json.has("error")) {
			return null;
		}

		// A missing "success" falls back to "0", so it gives false rather than null.
		final String value = json.optString("success", "0");
		return new OptionalFlag("1".equals(value));
	}
}
