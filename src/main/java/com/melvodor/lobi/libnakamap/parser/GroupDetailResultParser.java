/*
 * Builds a GroupDetailValue from the whole response and wraps it in a GroupDetailResult, through
 * one shared instance.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

import org.json.JSONObject;

public final class GroupDetailResultParser implements Converter {
	private static final GroupDetailResultParser INSTANCE = new GroupDetailResultParser();

	private GroupDetailResultParser() {
	}

	public static GroupDetailResultParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// A response carrying an "error" key, of any value, yields null instead of a result.
		if (json.has("error")) {
			return null;
		}

		return new GroupDetailResult(new GroupDetailValue(json));
	}
}
