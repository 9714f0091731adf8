/*
 * A singleton converter that reads the "binded" field of a JSON response and returns Boolean true
 * only for the string "1"; a missing field defaults to "0" and gives false.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

public final class BindedParser implements Converter {
	private static final BindedParser INSTANCE = new BindedParser();
	private BindedParser() {}

	public static BindedParser getInstance() {

		return INSTANCE;
	}

	@Override
	public final Object convert(final Object input) {
		final JSONObject json = (JSONObject) input;
		final String binded = JSONUtil.getString(json, "binded", "0");
		return TextUtils.equals("1", binded);
	}
}
