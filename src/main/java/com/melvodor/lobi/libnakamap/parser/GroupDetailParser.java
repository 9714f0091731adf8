/*
 * Returns a GroupDetailResponse wrapping a GroupDetailValue built from the JSON object, or null if
 * it has an error key; it builds the response type, not GroupDetailResult, and the argument must
 * be non-null.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

import org.json.JSONObject;

public final class GroupDetailParser implements Converter {

	private static final GroupDetailParser instance = new GroupDetailParser();

	private GroupDetailParser() {
		// No Op
	}

	public static GroupDetailParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json.has("error")) {
			return null;
		} else {
			return new GroupDetailResponse(new GroupDetailValue(json));
		}
	}
}
