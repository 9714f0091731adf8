/*
 * Converts Integer values for AbstractConverter. The public to* methods only forward to the
 * superclass. The protected convertTo* overrides cast their argument to Integer, so any other type
 * throws ClassCastException.
 */
package com.amoad.amoadsdk.deliver;

public final class IntegerConverter extends AbstractConverter {
	protected static Boolean isNonZero(Integer value) {
		// Any nonzero value, including a negative one, gives true: -1 is true and 0 is false.
		return (value.intValue() != 0);
	}

	@Override
	public final Boolean toBoolean(Object obj,
			boolean useNull, Boolean defaultValue) {
		return super.toBoolean(obj, useNull, defaultValue);
	}

	@Override
	protected final Integer convertToInteger(Object obj) {
		// A plain cast, so the value is returned with no narrowing or rounding.
		return (Integer) obj;
	}

	@Override
	public final Integer toInteger(Object obj, boolean useNull,
			Integer defaultValue) {
		return super.toInteger(obj, useNull, defaultValue);
	}

	@Override
	protected final Boolean convertToBoolean(Object obj) {
		return isNonZero((Integer) obj);
	}

	@Override
	protected final String convertToString(Object obj) {
		return ((Integer) obj).toString();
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
