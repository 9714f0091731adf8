/*
 * Converts Long values for AbstractConverter. The public to* methods only forward to the
 * superclass. The protected convertTo* overrides cast their argument to Long, so any other type
 * throws ClassCastException.
 */
package com.amoad.amoadsdk.deliver;

public final class LongConverter extends AbstractConverter {
	protected static Boolean isNonZero(Long value) {
		// Any nonzero value, including a negative one, gives true; only 0L gives false.
		return (value.longValue() != 0L);
	}

	@Override
	public final Boolean toBoolean(Object obj,
			boolean useNull, Boolean defaultValue) {
		return super.toBoolean(obj, useNull, defaultValue);
	}

	@Override
	protected final Integer convertToInteger(Object obj) {
		// intValue keeps only the low 32 bits, so 4294967297L gives 1 and 2147483648L gives
		// -2147483648.
		return ((Long) obj).intValue();
	}

	@Override
	public final Integer toInteger(Object obj, boolean useNull,
			Integer defaultValue) {
		return super.toInteger(obj, useNull, defaultValue);
	}

	@Override
	protected final Boolean convertToBoolean(Object obj) {
		return isNonZero((Long) obj);
	}

	@Override
	protected final String convertToString(Object obj) {
		return ((Long) obj).toString();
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
