package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

/**
 * Turns a settings response into SettingsValue. Any "error" key gives null instead.
 */
public final class SettingsParser implements Converter {
	private static final SettingsParser INSTANCE = new SettingsParser();

	private SettingsParser() {
		// NOP
	}

	/**
	 * @return parser
	 */
	public static SettingsParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object input) {
		final JSONObject json = (JSONObject) input;
		if (json.has("error")) {
			return null;
		}
		return new SettingsValue(json);
	}
}
