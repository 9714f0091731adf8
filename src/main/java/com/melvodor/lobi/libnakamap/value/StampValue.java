package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * A stamp that chats can send.
 */
public class StampValue {
	private final String mUid;

	public StampValue(final JSONObject json) {
		mUid = JSONUtil.getString(json, "uid", null);
	}

	public String getUid() {
		return mUid;
	}
}
