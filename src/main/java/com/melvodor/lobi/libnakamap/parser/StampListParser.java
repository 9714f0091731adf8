/*
 * Builds a StampListResult from the items array of a stamp response, or returns null when the
 * object has an error key.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.StampValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StampListParser implements Converter {

	private static final StampListParser instance = new StampListParser();

	private StampListParser() {
		// No Op
	}

	public static StampListParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;

		if (json.has("error")) {
			return null;
		}

		final List<StampValue> stamps = new ArrayList<StampValue>();

		// Missing items yields an empty list; non-object elements are skipped, so three items with
		// one null give two stamps.
		final JSONArray stampArray = json.optJSONArray("items");
		if (stampArray != null) {
			final int stampCount = stampArray.length();
			for (int i = 0; i < stampCount; i++) {
				final JSONObject object = stampArray.optJSONObject(i);
				if (object != null) {
					stamps.add(new StampValue(object));
				}
			}
		}

		return new StampListResult(stamps);
	}
}
