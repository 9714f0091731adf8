/*
 * Turns a whole response object into a GroupDetailValue wrapped in a GroupDetailReply, through one
 * shared instance.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

import org.json.JSONObject;

public final class GroupDetailReplyParser implements Converter {
	private static final GroupDetailReplyParser INSTANCE = new GroupDetailReplyParser();

	private GroupDetailReplyParser() {
	}

	public static GroupDetailReplyParser getInstance() {
		return INSTANCE;
	}

	@Override
	public final Object convert(final Object o) {
		final JSONObject response = (JSONObject) o;

		// Any "error" key, whatever its value, makes the result null, so callers must check for
		// null before reading groupDetail.
		if (response.has("error")) {
			return null;
		}

		final GroupDetailValue groupValue = new GroupDetailValue(response);
		return new GroupDetailReply(groupValue);
	}
}
