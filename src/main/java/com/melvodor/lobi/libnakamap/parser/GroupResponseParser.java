/*
 * Makes the same checks as GroupParser but wraps the GroupValue in a GroupResponse rather than a
 * GroupResult; an error key gives null, and the argument must be a non-null JSONObject.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

import org.json.JSONObject;

public final class GroupResponseParser implements Converter {

	private static final GroupResponseParser instance = new GroupResponseParser();

	private GroupResponseParser() {
		// No Op
	}

	public static GroupResponseParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json.has("error")) {
			return null;
		} else {
			return new GroupResponse(new GroupValue(json));
		}
	}
}
