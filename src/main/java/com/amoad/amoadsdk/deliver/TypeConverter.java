/*
 * Offers static conversions of any Object through one shared ObjectConverter. It also holds one
 * instance of each per-type converter. toBoolean and toInteger pass useNull false, so a null value
 * or a failed conversion yields the caller's default. toText instead returns null for null and
 * lets conversion failures propagate.
 */
package com.amoad.amoadsdk.deliver;

/**
 * 型変換ユーティリティクラス。
 */
abstract class TypeConverter {
	
	protected static final ObjectConverter objectConverter = new ObjectConverter();
	
	public static Boolean toBoolean(final Object value, final Boolean defaultValue) {
		// useNull false: toBoolean(null, FALSE) returns FALSE rather than null.
		return objectConverter.toBoolean(value, false /* useNull */, defaultValue);
	}
	
	public static Integer toInteger(final Object value, final Integer defaultValue) {
		return objectConverter.toInteger(value, false /* useNull */, defaultValue);
	}
	
	/**
	 * No default here. A null obj returns null, and a ConversionException from the converter
	 * reaches the caller.
	 */
	public static String toText(final Object obj) {
		return objectConverter.toStringOrNull(obj);
	}
	
	/**
	 * Each converter is created once and reused.
	 */
	protected static final LongConverter longConverter = new LongConverter();
	protected static final DoubleConverter doubleConverter = new DoubleConverter();
	protected static final FloatConverter floatConverter = new FloatConverter();
	protected static final ShortConverter shortConverter = new ShortConverter();
	protected static final CharacterConverter characterConverter = new CharacterConverter();
	protected static final ByteConverter byteConverter = new ByteConverter();
	protected static final BooleanConverter booleanConverter = new BooleanConverter();
	protected static final StringConverter stringConverter = new StringConverter();
	protected static final BigIntegerConverter bigIntegerConverter = new BigIntegerConverter();
	protected static final ListConverter listConverter = new ListConverter();
	protected static final BigDecimalConverter bigDecimalConverter = new BigDecimalConverter();
	
}
