/*
 * Reads "success" into a SuccessToggle through one shared instance; only the string "1" yields
 * true.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SuccessToggleParser implements Converter {
	private static final SuccessToggleParser INSTANCE = new SuccessToggleParser();

	private SuccessToggleParser() {
	}

	public static SuccessToggleParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// Null input yields a false SuccessToggle; a response with an "error" key yields null.
		if (json == null) {
			return new SuccessToggle(false);
		}

		if (json.has("error")) {
			return null;
		}

		final String value = json.optString("success", "0");
		return new SuccessToggle("1".equals(value));
	}
}
