/*
 * Converts BigDecimal values by first truncating them to a BigInteger, which drops any fraction.
 */
package com.amoad.amoadsdk.deliver;

import java.math.BigDecimal;

@SuppressWarnings("static-method")
public final class BigDecimalConverter extends AbstractConverter<BigDecimal> {
	protected static Integer bigDecimalToInteger(final BigDecimal value) {
		// 12.9 becomes "12", then 12. A value outside int range makes Integer.valueOf throw
		// NumberFormatException, which the ConversionException catch in AbstractConverter does not
		// handle.
		return Integer.valueOf(value.toBigInteger().toString());
	}
	
	protected static Boolean bigDecimalToBoolean(final BigDecimal value) {
		// Fraction is dropped first: 0.5 gives false, -1.2 gives true.
		return !value.toBigInteger().toString().equals("0");
	}
	
	@Override
	protected Integer convertToInteger(final BigDecimal obj) {
		return bigDecimalToInteger(obj);
	}
	
	@Override
	protected Boolean convertToBoolean(final BigDecimal obj) {
		return bigDecimalToBoolean(obj);
	}
	
	@Override
	protected String convertToString(final BigDecimal obj) {
		return obj.toString();
	}
}
