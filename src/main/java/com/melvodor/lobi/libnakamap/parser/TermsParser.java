/*
 * Returns a TermsResult with the terms text when the object has a terms key, and null otherwise;
 * unlike the other parsers, it ignores any error key.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class TermsParser implements Converter {

	private static final TermsParser instance = new TermsParser();

	private TermsParser() {
		// No Op
	}

	public static TermsParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;

		if (json.has("terms")) {
			final String terms = json
					.optString("terms");
			return new TermsResult(terms);
		} else {
			return null;
		}
	}
}
