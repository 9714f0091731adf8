/*
 * Converts Short values for AbstractConverter. The public to* methods only forward to the
 * superclass. The protected convertTo* overrides cast their argument to Short, so any other type
 * throws ClassCastException.
 */
package com.amoad.amoadsdk.deliver;

public final class ShortConverter extends AbstractConverter {
	protected static Boolean isNonZero(Short value) {
		// Any nonzero value, including a negative one, gives true; only 0 gives false.
		return (value.shortValue() != 0);
	}

	@Override
	public final Boolean toBoolean(Object obj,
			boolean useNull, Boolean defaultValue) {
		return super.toBoolean(obj, useNull, defaultValue);
	}

	@Override
	protected final Integer convertToInteger(Object obj) {
		// Widening to int, so every short value from -32768 to 32767 keeps its value.
		return ((Short) obj).intValue();
	}

	@Override
	public final Integer toInteger(Object obj, boolean useNull,
			Integer defaultValue) {
		return super.toInteger(obj, useNull, defaultValue);
	}

	@Override
	protected final Boolean convertToBoolean(Object obj) {
		return isNonZero((Short) obj);
	}

	@Override
	protected final String convertToString(Object obj) {
		return ((Short) obj).toString();
	}

	@Override
	public final Integer toIntegerOrNull(Object obj) {
		return super.toIntegerOrNull(obj);
	}

	@Override
	public final String toStringOrNull(Object obj) {
		return super.toStringOrNull(obj);
	}
}
