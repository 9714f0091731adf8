/*
 * Converts a bind response JSON object into a BindResult holding the bind token and error
 * messages; the single shared instance comes from getInstance.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BindParser implements Converter {

	private static final BindParser instance = new BindParser();

	private BindParser() {
		// No Op
	}

	public static BindParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		final List<String> errors = new ArrayList<String>();

		// A null response yields an empty token and an empty error list instead of failing.
		if (json == null) {
			return new BindResult("", errors);
		} else {
			final String bindToken = JSONUtil.getString(json, "bind_token", "");
			final JSONArray errorArray = json.optJSONArray("error");
			// A missing or non-array error field leaves the list empty; a missing bind_token
			// becomes the empty string.
			if (errorArray != null) {
				for (int i = 0, errorCount = errorArray.length(); i < errorCount; i++) {
					final String errorMessage = errorArray.optString(i);
					if (errorMessage != null) {
						errors.add(errorMessage);
					}
				}
			}
			return new BindResult(bindToken, errors);
		}
	}
}
