/*
 * Turns a mute response into a MuteResult: null input gives false, an error key gives null, and
 * otherwise muted is true only when success reads as the string 1.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class MuteParser implements Converter {

	private static final MuteParser instance = new MuteParser();

	private MuteParser() {
		// No Op
	}

	public static MuteParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json == null) {
			return new MuteResult(false);
		} else if (json.has("error")) {
			return null;
		} else {
			final String success = json.optString("success", "0");
			return new MuteResult("1".equals(success));
		}
	}
}
