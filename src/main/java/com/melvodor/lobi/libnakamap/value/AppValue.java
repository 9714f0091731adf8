package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * An app that uses the chat SDK.
 */
public class AppValue {
	private final String mUid;

	public AppValue(final JSONObject json) {
		// Null when json is null or has no uid.
		mUid = JSONUtil.getString(json, "uid", null);
	}

	public String getUid() {
		return mUid;
	}
}
