/*
 * Converts String values for AbstractConverter. The public to* methods only forward to the
 * superclass, and the protected overrides cast their argument to String.
 */
package com.amoad.amoadsdk.deliver;

import com.amoad.amoadsdk.exception.ConversionException;

public final class StringConverter extends AbstractConverter {
	/**
	 * Parses through Double, so decimal and exponent forms work: "3.7" gives 3 and "1e3" gives
	 * 1000. Any failure, including a null argument or text such as "abc", is rethrown as
	 * ConversionException naming Integer as the target.
	 */
	protected static Integer parseInt(String value) {
		try {
			return new Double(value).intValue();
		} catch (Exception e) {
			throw new ConversionException(e, Integer.class, value);
		}
	}

	@Override
	public final Boolean toBoolean(Object obj,
			boolean useNull, Boolean defaultValue) {
		return super.toBoolean(obj, useNull, defaultValue);
	}

	@Override
	protected final Integer convertToInteger(Object obj) {
		return parseInt((String) obj);
	}

	@Override
	public final Integer toInteger(Object obj, boolean useNull,
			Integer defaultValue) {
		return super.toInteger(obj, useNull, defaultValue);
	}

	@Override
	protected final Boolean convertToBoolean(Object obj) {
		// Only "true", in any letter case, gives true; "1", "yes" and null all give false.
		return Boolean.valueOf((String) obj);
	}

	@Override
	protected final String convertToString(Object obj) {
		return (String) obj;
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
