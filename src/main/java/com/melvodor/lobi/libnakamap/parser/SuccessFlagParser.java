/*
 * Reads "success" into a SuccessFlag through one shared instance; "1" gives true, and anything
 * else, including a missing key, gives false.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SuccessFlagParser implements Converter {
	private static final SuccessFlagParser INSTANCE = new SuccessFlagParser();

	private SuccessFlagParser() {
	}

	public static SuccessFlagParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// Null input yields a false SuccessFlag, whereas an "error" key yields null.
		if (json == null) {
			return new SuccessFlag(false);
		}

		if (json.has("error")) {
			return null;
		}

		final String value = json.optString("success", "0");
		return new SuccessFlag("1".equals(value));
	}
}
