package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * A user as the version 3 API sends it.
 */
public class ObjectValue {
	private final String mUid;

	public ObjectValue(final JSONObject json) {
		// Without a "uid" this takes the default passed, null.
		mUid = JSONUtil.getString(json, "uid", null);
	}

	public String getUid() {
		return mUid;
	}
}
