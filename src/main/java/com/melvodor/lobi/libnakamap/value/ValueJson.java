package com.melvodor.lobi.libnakamap.value;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON steps of the value builders, the parcels and the datastore, whose JSON is always well
 * formed.
 */
public final class ValueJson {

	private ValueJson() {
	}

	public static JSONObject parse(final String json) {
		try {
			return new JSONObject(json);
		} catch (final JSONException e) {
			// written from a JSONObject, so it parses
			throw new IllegalStateException(e);
		}
	}

	static JSONObject copy(final JSONObject json) {
		// A round trip through text, so the copy shares no nested object with json.
		return parse(json.toString());
	}

	static void put(final JSONObject json, final String key, final String value) {
		try {
			// A null value removes the key instead of storing JSON null.
			json.put(key, value);
		} catch (final JSONException e) {
			// only a null key gets here
			throw new IllegalStateException(e);
		}
	}
}
