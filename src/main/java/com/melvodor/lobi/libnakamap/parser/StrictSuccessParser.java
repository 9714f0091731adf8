/*
 * Reads "success" into a StrictSuccess, true only when it reads as "1"; an "error" key yields
 * null.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class StrictSuccessParser implements Converter {
	private static final StrictSuccessParser INSTANCE = new StrictSuccessParser();

	private StrictSuccessParser() {
	}

	public static StrictSuccessParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		if (json.has("error")) {
			return null;
		}

		// A missing key falls back to "0"; any value but "1", such as "true", gives false.
		final String success = json.optString("success", "0");
		return new StrictSuccess("1".equals(success));
	}
}
