/*
 * Singleton converter that turns an impression-tracking response object into an
 * ImpressionTrackingResult, succeeding only when the body's "success" field reads as "1".
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class ImpressionTrackingParser implements Converter {

	private static final ImpressionTrackingParser instance = new ImpressionTrackingParser();

	private ImpressionTrackingParser() {
		// No Op
	}

	public static ImpressionTrackingParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		// A null response gives a failed result instead of throwing.
		if (json == null) {
			return new ImpressionTrackingResult(false);
		} else {
			// A missing field falls back to "0", so a body without it counts as not tracked.
			final String success = json.optString("success", "0");
			return new ImpressionTrackingResult("1".equals(success));
		}
	}
}
