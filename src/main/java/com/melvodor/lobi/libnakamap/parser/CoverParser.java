/*
 * Reads the "cover" string from a response into a CoverResult through one shared instance; a
 * response with an "error" key yields null instead.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

public final class CoverParser implements Converter {
	private static final CoverParser INSTANCE = new CoverParser();

	private CoverParser() {
	}

	public static CoverParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject response = (JSONObject) o;

		if (response.has("error")) {
			return null;
		}

		// Fetched through JSONUtil.getString with null passed as the default argument.
		final String cover = JSONUtil.getString(response, "cover", null);

		return new CoverResult(cover);
	}
}
