package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

/**
 * Stateless singleton that reads a "success" flag into a KickMemberResult; an error response yields
 * null rather than a result.
 */
public final class KickMemberParser implements Converter {
	private static final KickMemberParser INSTANCE = new KickMemberParser();

	private KickMemberParser() {
	}

	public static KickMemberParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// Unlike the error case, a null body gives a false result rather than null, so callers see
		// two kinds of failure.
		if (json == null) {
			return new KickMemberResult(false);
		}

		// The error check wins over "success": a body with both keys converts to null.
		if (json.has("error")) {
			return null;
		}

		// Only the exact string "1" counts as success; "0", "true" or a missing key all give
		// false.
		final String value = json.optString("success", "0");
		return new KickMemberResult("1".equals(value));
	}
}
