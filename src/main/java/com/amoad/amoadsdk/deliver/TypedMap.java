/*
 * A HashMap whose typed getters pass the raw value for a key to TypeConverter, together with the
 * caller's default.
 */
package com.amoad.amoadsdk.deliver;

import java.util.HashMap;

public class TypedMap<K, V> extends HashMap<K, V> {
	public final Boolean getBoolean(K key, Boolean defaultValue) {
		return TypeConverter.toBoolean(get(key), defaultValue);
	}

	public final Integer getInteger(K key, Integer defaultValue) {
		return TypeConverter.toInteger(get(key), defaultValue);
	}

	public final String getString(K key) {
		return TypeConverter.toText(get(key));
	}

	public <T> TypedMap<K, V> putChained(K key, T value) {
		// The cast to V is unchecked and erased, so any T is stored as is. Returning this lets
		// puts be chained.
		put(key, (V) value);
		return this;
	}
}
