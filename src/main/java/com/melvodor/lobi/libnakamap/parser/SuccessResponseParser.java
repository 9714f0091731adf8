/*
 * Reads "success" into a SuccessResponse through one shared instance, true only for the string
 * "1".
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SuccessResponseParser implements Converter {
	private static final SuccessResponseParser INSTANCE = new SuccessResponseParser();

	private SuccessResponseParser() {
	}

	public static SuccessResponseParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// Null input gives a false SuccessResponse; an "error" key, checked next, gives null, and
		// a missing "success" falls back to "0".
		if (json == null) {
			return new SuccessResponse(false);
		}

		if (json.has("error")) {
			return null;
		}

		final String value = json.optString("success", "0");
		return new SuccessResponse("1".equals(value));
	}
}
