/*
 * Reads "success" into a SuccessAckResult, true only when the value reads as "1", through one
 * shared instance.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SuccessAckResultParser implements Converter {
	private static final SuccessAckResultParser INSTANCE = new SuccessAckResultParser();

	private SuccessAckResultParser() {
	}

	public static SuccessAckResultParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// Null input gives a false result, but an "error" key below gives null, so callers see two
		// failure shapes.
		if (json == null) {
			return new SuccessAckResult(false);
		}

		if (json.has("error")) {
			return null;
		}

		final String value = json.optString("success", "0");
		return new SuccessAckResult("1".equals(value));
	}
}
