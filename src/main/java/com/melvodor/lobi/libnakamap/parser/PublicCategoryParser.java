/*
 * Converts a category JSON object into a PublicCategoryResult wrapping a PublicCategoryValue built
 * from the whole object, or returns null when an error key is present; the argument must be
 * non-null.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.PublicCategoryValue;

import org.json.JSONObject;

public final class PublicCategoryParser implements Converter {

	private static final PublicCategoryParser instance = new PublicCategoryParser();

	private PublicCategoryParser() {
		// No Op
	}

	public static PublicCategoryParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;

		if (json.has("error")) {
			return null;
		}

		return new PublicCategoryResult(new PublicCategoryValue(
				json));
	}
}
