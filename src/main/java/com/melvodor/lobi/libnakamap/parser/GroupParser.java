/*
 * Converts a group JSON object into a GroupResult wrapping a GroupValue, or returns null when it
 * has an error key; the argument must be a non-null JSONObject.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

import org.json.JSONObject;

public final class GroupParser implements Converter {

	private static final GroupParser instance = new GroupParser();

	private GroupParser() {
		// No Op
	}

	public static GroupParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json.has("error")) {
			return null;
		} else {
			return new GroupResult(new GroupValue(json));
		}
	}
}
