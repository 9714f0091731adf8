/*
 * Reads the "icon" string from a response into an IconResult through one shared instance; a
 * response with an "error" key yields null.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

public final class IconParser implements Converter {
	private static final IconParser INSTANCE = new IconParser();

	private IconParser() {
	}

	public static IconParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject response = (JSONObject) o;

		if (response.has("error")) {
			return null;
		}

		// Fetched through JSONUtil.getString with null passed as the default argument.
		final String icon = JSONUtil.getString(response, "icon", null);

		return new IconResult(icon);
	}
}
