/*
 * Reads "access_token" from a response into a TokenResult through one shared instance, with no
 * "error" check.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class TokenParser implements Converter {
	private static final TokenParser INSTANCE = new TokenParser();

	private TokenParser() {
	}

	public final static TokenParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject result = (JSONObject) o;
		// A missing key gives an empty string, not null.
		final String accessToken = result.optString("access_token");
		return new TokenResult(accessToken);
	}
}
