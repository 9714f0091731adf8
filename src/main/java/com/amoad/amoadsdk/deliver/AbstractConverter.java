/*
 * Converts a value of type T to Boolean, Integer or String. Subclasses override the
 * package-private convertTo hooks; each base hook throws ConversionException, so a subclass
 * supports only the conversions it overrides. toBoolean and toInteger catch that exception and
 * return the caller's default. toIntegerOrNull and toStringOrNull let it propagate.
 */
package com.amoad.amoadsdk.deliver;

import com.amoad.amoadsdk.exception.ConversionException;

/**
 * 抽象型変換クラス。
 *
 * @param <T> 具象型変換クラスのオブジェクト型。
 */
abstract class AbstractConverter<T> {
	
	/**
	 * A null obj with useNull false throws inside the try, so it also ends in defaultValue:
	 * toBoolean(null, false, TRUE) returns TRUE, while toBoolean(null, true, TRUE) returns null.
	 */
	public Boolean toBoolean(final T obj, final boolean useNull, final Boolean defaultValue) {
		try {
			if (obj == null) {
				if (useNull) {
					return null;
				} else {
					throw new ConversionException(Boolean.class, null);
				}
			} else {
				return convertToBoolean(obj);
			}
		} catch (final ConversionException e) {
			return defaultValue;
		}
	}
	
	public Integer toInteger(final T obj, final boolean useNull, final Integer defaultValue) {
		try {
			return toIntegerChecked(obj, useNull);
		} catch (final ConversionException e) {
			return defaultValue;
		}
	}
	
	public Integer toIntegerOrNull(final T obj) {
		return toIntegerChecked(obj, true);
	}
	
	public String toStringOrNull(final T obj) {
		if (obj == null) {
			return null;
		} else {
			return convertToString(obj);
		}
	}
	
	Integer convertToInteger(final T obj) {
		throw new ConversionException(Integer.class, obj);
	}
	
	Boolean convertToBoolean(final T obj) {
		throw new ConversionException(Boolean.class, obj);
	}
	
	String convertToString(final T obj) {
		throw new ConversionException(String.class, obj);
	}
	
	/**
	 * Shared null rule for toInteger, which catches the exception, and toIntegerOrNull, which
	 * always passes useNull true and so never reaches the throw here.
	 */
	private Integer toIntegerChecked(final T obj, final boolean useNull) {
		if (obj == null) {
			if (useNull) {
				return null;
			} else {
				throw new ConversionException(Integer.class, null);
			}
		} else {
			return convertToInteger(obj);
		}
	}
}
