/*
 * Wraps the optional "new_ad" object of a response as an AdValue inside a PayloadResult, served
 * from one shared instance.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.AdValue;

import org.json.JSONObject;

public final class AdParser implements Converter {
	private static final AdParser INSTANCE = new AdParser();

	private AdParser() {
	}

	public static AdParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject response = (JSONObject) o;
		final JSONObject adJson = response.optJSONObject("new_ad");

		// A missing or non-object "new_ad" gives a PayloadResult holding null, not a null return.
		if (adJson == null) {
			return new PayloadResult(null);
		}

		final AdValue ad = new AdValue(adJson);
		return new PayloadResult(ad);
	}
}
