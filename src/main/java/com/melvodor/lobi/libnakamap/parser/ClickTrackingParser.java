/*
 * Turns a click-tracking JSON reply into a ClickTrackingResult that is true only when "success"
 * reads as the string "1"; a null reply, or a missing field read as "0", gives false.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class ClickTrackingParser implements Converter {

	private static final ClickTrackingParser instance = new ClickTrackingParser();

	private ClickTrackingParser() {
		// No Op
	}

	public static ClickTrackingParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json == null) {
			return new ClickTrackingResult(false);
		} else {
			final String success = json.optString("success", "0");
			return new ClickTrackingResult("1".equals(success));
		}
	}
}
