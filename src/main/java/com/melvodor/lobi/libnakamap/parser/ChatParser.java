/*
 * Converts a chat JSON object into a ChatResult wrapping a ChatValue, or returns null when it has
 * an error key; the argument must be a non-null JSONObject.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.ChatValue;

import org.json.JSONObject;

public final class ChatParser implements Converter {

	private static final ChatParser instance = new ChatParser();

	private ChatParser() {
		// No Op
	}

	public static ChatParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json.has("error")) {
			return null;
		} else {
			return new ChatResult(new ChatValue(json));
		}
	}
}
