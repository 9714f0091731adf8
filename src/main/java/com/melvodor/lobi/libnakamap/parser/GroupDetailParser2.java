package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

import org.json.JSONObject;

/**
 * Stateless singleton that wraps a whole response body as a GroupDetailValue unless the body has
 * an "error" key.
 */
public final class GroupDetailParser2 implements Converter {
	private static final GroupDetailParser2 INSTANCE = new GroupDetailParser2();

	private GroupDetailParser2() {
	}

	public static GroupDetailParser2 getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject json = (JSONObject) o;

		// A null input throws here, since there is no null check before has().
		if (json.has("error")) {
			return null;
		}

		return new GroupDetailResult(new GroupDetailValue(json));
	}
}
