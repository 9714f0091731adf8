/*
 * Reads an ad's id, creative and target from JSON once, at construction. Each is null when its key
 * is absent, holds JSON null, or json itself is null.
 */
package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * An ad: its creative and the target it opens.
 */
public class AdValue {
	private final String mId;
	private final String mCreative;
	private final String mTarget;

	public AdValue(final JSONObject json) {
		mId = JSONUtil.getString(json, "id", null);
		mCreative = JSONUtil.getString(json, "creative", null);
		mTarget = JSONUtil.getString(json, "target", null);
	}

	public String getId() {
		return mId;
	}

	public String getCreative() {
		return mCreative;
	}

	public String getTarget() {
		return mTarget;
	}
}
