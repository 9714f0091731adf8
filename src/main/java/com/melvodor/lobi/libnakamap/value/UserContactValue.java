package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * A user in the account's contacts.
 */
public class UserContactValue {
	private final String mUid;
	private final String mName;

	public UserContactValue(final JSONObject json) {
		mUid = JSONUtil.getString(json, "uid", null);
		mName = JSONUtil.getString(json, "name", null);
	}

	public String getUid() {
		return mUid;
	}

	public String getName() {
		return mName;
	}
}
