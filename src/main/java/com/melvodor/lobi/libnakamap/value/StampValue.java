package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A stamp that chats can send. Kept on the device as is (Serializable).
 */
public class StampValue implements Serializable {
	/**
	 * Changing this makes stamps already serialized on the device fail to read back.
	 */
	private static final long serialVersionUID = 1L;

	private final String mUid;
	private final String mName;

	public StampValue(final JSONObject json) {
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
