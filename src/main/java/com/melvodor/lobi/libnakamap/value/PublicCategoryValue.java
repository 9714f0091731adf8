/*
 * Holds a public category's uid read from JSON, null when the key is absent or json is null.
 */
package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * A category of public groups.
 */
public class PublicCategoryValue {
	private final String mUid;

	public PublicCategoryValue(final JSONObject json) {
		mUid = JSONUtil.getString(json, "uid", null);
	}

	public String getUid() {
		return mUid;
	}
}
