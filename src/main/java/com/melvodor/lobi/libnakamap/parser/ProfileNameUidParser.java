/*
 * Reads a response's "name" and "uid" strings into a ProfileNameUid through one shared instance; a
 * response with an "error" key yields null.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

public final class ProfileNameUidParser implements Converter {
	private static final ProfileNameUidParser INSTANCE = new ProfileNameUidParser();

	private ProfileNameUidParser() {
	}

	public static ProfileNameUidParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject response = (JSONObject) o;

		if (response.has("error")) {
			return null;
		}

		// Each is fetched through JSONUtil.getString with null as the default argument.
		final String name = JSONUtil.getString(response, "name", null);
		final String uid = JSONUtil.getString(response, "uid", null);

		return new ProfileNameUid(name, uid);
	}
}
