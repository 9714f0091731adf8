package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class ActionParser implements Converter {

	private static final ActionParser instance = new ActionParser();

	private ActionParser() {
		// No Op
	}

	public static ActionParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json == null) {
			return new ActionResult(false);
		} else {
			final String success = json.optString("success", "0");
			return new ActionResult("1".equals(success));
		}
	}
}
