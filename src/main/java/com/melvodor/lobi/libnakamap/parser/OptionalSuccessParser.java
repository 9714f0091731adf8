/*
 * Reads "success" into an OptionalSuccess, true only when it reads as "1"; a null response and one
 * with an "error" key both yield null.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class OptionalSuccessParser implements Converter {
	private static final OptionalSuccessParser INSTANCE = new OptionalSuccessParser();

	private OptionalSuccessParser() {
	}

	public static OptionalSuccessParser getInstance() {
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

		// A missing "success" falls back to "0", giving false.
		final String value = json.optString("success", "0");
		return new OptionalSuccess("1".equals(value));
	}
}
