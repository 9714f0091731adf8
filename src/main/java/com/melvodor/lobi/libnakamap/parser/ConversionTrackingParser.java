/*
 * Singleton converter that turns a conversion-tracking response object into a
 * ConversionTrackingResult, whose success holds only when the body's "success" field reads as "1".
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class ConversionTrackingParser implements Converter {

	private static final ConversionTrackingParser instance = new ConversionTrackingParser();

	private ConversionTrackingParser() {
		// No Op
	}

	public static ConversionTrackingParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		// A null response gives a failed result instead of throwing.
		if (json == null) {
			return new ConversionTrackingResult(false);
		} else {
			// A missing field falls back to "0", so it counts as failure.
			final String success = json.optString("success", "0");
			return new ConversionTrackingResult("1".equals(success));
		}
	}
}
