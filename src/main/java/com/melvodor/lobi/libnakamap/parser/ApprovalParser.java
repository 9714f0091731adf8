package com.melvodor.lobi.libnakamap.parser;

import org.json.JSONObject;

public final class ApprovalParser implements Converter {

	private static final ApprovalParser instance = new ApprovalParser();

	private ApprovalParser() {
		// No Op
	}

	public static ApprovalParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json == null) {
			return new ApprovalResult(false);
		} else {
			final String success = json.optString("success", "0");
			return new ApprovalResult("1".equals(success));
		}
	}
}
