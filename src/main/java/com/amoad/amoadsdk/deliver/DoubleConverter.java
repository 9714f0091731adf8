/*
 * Converts Double values for AbstractConverter. The public to* methods only forward to the
 * superclass. The protected convertTo* overrides cast their argument to Double, so any other type
 * throws ClassCastException.
 */
package com.amoad.amoadsdk.deliver;

public final class DoubleConverter extends AbstractConverter {
	protected static Boolean isNonZero(Double value) {
		// Primitive comparison: -0.0 counts as zero and gives false, while NaN gives true.
		return (value.doubleValue() != 0.0D);
	}

	@Override
	public final Boolean toBoolean(Object obj,
			boolean useNull, Boolean defaultValue) {
		return super.toBoolean(obj, useNull, defaultValue);
	}

	@Override
	protected final Integer convertToInteger(Object obj) {
		// intValue truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
		return ((Double) obj).intValue();
	}

	@Override
	public final Integer toInteger(Object obj, boolean useNull,
			Integer defaultValue) {
		return super.toInteger(obj, useNull, defaultValue);
	}

	@Override
	protected final Boolean convertToBoolean(Object obj) {
		return isNonZero((Double) obj);
	}

	@Override
	protected final String convertToString(Object obj) {
		return ((Double) obj).toString();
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
