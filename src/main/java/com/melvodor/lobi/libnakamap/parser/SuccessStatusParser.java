/*
 * Reads "success" into a SuccessStatus through one shared instance; only the string "1" yields
 * true.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SuccessStatusParser implements Converter {
	private static final SuccessStatusParser INSTANCE = new SuccessStatusParser();

	private SuccessStatusParser() {
	}

	public static SuccessStatusParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// Null input yields a false SuccessStatus; a response with an "error" key yields null.
		if (json == null) {
			return new SuccessStatus(false);
		}

		if (json.has("error")) {
			return null;
		}

		final String value = json.optString("success", "0");
		return new SuccessStatus("1".equals(value));
	}
}
