/*
 * Reads "success" into a SuccessValue only when the key exists; otherwise, error responses
 * included, it returns null.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SuccessValueParser implements Converter {
	private static final SuccessValueParser INSTANCE = new SuccessValueParser();

	private SuccessValueParser() {
	}

	public static SuccessValueParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject response = (JSONObject) o;

		if (response.has("success")) {
			// Any value but "1", such as "0" or "true", gives false.
			final String success = response.optString("success");
			return new SuccessValue("1".equals(success));
		}

		return null;
	}
}
