/*
 * Reads "success" into a SuccessReply through one shared instance; "1" means true, and "0", "true"
 * or a missing key mean false.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SuccessReplyParser implements Converter {
	private static final SuccessReplyParser INSTANCE = new SuccessReplyParser();

	private SuccessReplyParser() {
	}

	public static SuccessReplyParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// Null input gives a false SuccessReply, but an "error" key gives null.
		if (json == null) {
			return new SuccessReply(false);
		}

		if (json.has("error")) {
			return null;
		}

		final String value = json.optString("success", "0");
		return new SuccessReply("1".equals(value));
	}
}
