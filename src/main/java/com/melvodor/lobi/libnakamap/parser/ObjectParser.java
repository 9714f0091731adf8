/*
 * Converts a JSON object into an ObjectResult wrapping an ObjectValue, or returns null when it has
 * an error key; the argument must be a non-null JSONObject.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.ObjectValue;

import org.json.JSONObject;

public final class ObjectParser implements Converter {

	private static final ObjectParser instance = new ObjectParser();

	private ObjectParser() {
		// No Op
	}

	public static ObjectParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json.has("error")) {
			return null;
		} else {
			final ObjectValue object = new ObjectValue(json);
			return new ObjectResult(object);
		}
	}
}
