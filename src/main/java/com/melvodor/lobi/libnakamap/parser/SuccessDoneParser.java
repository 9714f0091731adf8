/*
 * Reads "success" into a SuccessDone through one shared instance, treating only "1" as true and a
 * missing key as "0".
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class SuccessDoneParser implements Converter {
	private static final SuccessDoneParser INSTANCE = new SuccessDoneParser();

	private SuccessDoneParser() {
	}

	public static SuccessDoneParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// Null input maps to a false SuccessDone; an "error" key maps to null.
		if (json == null) {
			return new SuccessDone(false);
		}

		if (json.has("error")) {
			return null;
		}

		final String value = json.optString("success", "0");
		return new SuccessDone("1".equals(value));
	}
}
