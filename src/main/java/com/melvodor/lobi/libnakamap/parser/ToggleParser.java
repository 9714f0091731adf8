/*
 * Maps a response into a ToggleResult the same way MuteParser does: null input gives false, an
 * error key gives null, and otherwise enabled is true only when success reads 1, which optString
 * also yields for a numeric 1.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class ToggleParser implements Converter {

	private static final ToggleParser instance = new ToggleParser();

	private ToggleParser() {
		// No Op
	}

	public static ToggleParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json == null) {
			return new ToggleResult(false);
		} else if (json.has("error")) {
			return null;
		} else {
			final String success = json.optString("success", "0");
			return new ToggleResult("1".equals(success));
		}
	}
}
