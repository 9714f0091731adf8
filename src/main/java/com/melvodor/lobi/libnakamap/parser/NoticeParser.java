/*
 * Maps a response's "url", "title", "message" and "long_message" fields, in that order, onto an
 * Invitation; a response with an "error" key yields null.
 */
package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class NoticeParser implements Converter {
	private static final NoticeParser INSTANCE = new NoticeParser();

	private NoticeParser() {

	}

	public static NoticeParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject response = (JSONObject) o;

		if (response.has("error")) {
			return null;
		}

		// optString without a default gives an empty string rather than null for a missing key, so
		// none of the four arguments is null.
		final String url = response.optString("url");
		final String combinedMessage = response.optString("title");
		final String message1 = response.optString("message");
		final String message2 = response.optString("long_message");
		return new Invitation(url, combinedMessage, message1, message2);
	}
}
