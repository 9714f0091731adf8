/*
 * Maps a response to a SuccessResult that is true only when the success field reads 1; no error
 * key is checked, so an error response gives false unless it also carries success 1.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.text.TextUtils;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

public final class SuccessParser implements Converter {

	private static final SuccessParser instance = new SuccessParser();

	private SuccessParser() {
		// No Op
	}

	public static final SuccessParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;

		final String success = JSONUtil.getString(json,
				"success", "0");

		return new SuccessResult(TextUtils.equals("1", success));
	}
}
