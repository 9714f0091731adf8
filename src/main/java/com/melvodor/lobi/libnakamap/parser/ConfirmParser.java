package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class ConfirmParser implements Converter {

	private static final ConfirmParser instance = new ConfirmParser();

	private ConfirmParser() {
		// No Op
	}

	public static ConfirmParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json == null) {
			return new ConfirmResult(false);
		} else {
			final String success = json.optString("success", "0");
			return new ConfirmResult("1".equals(success));
		}
	}
}
