/*
 * Holds a contact's uid, name and icon read from JSON, each null when absent. Serializable, it
 * stores only these three strings, not the JSON.
 */
package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A user in the account's contacts.
 */
public class UserContactValue implements Serializable {
	/**
	 * Changing this makes copies serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private final String mUid;
	private final String mName;
	private final String mIcon;

	public UserContactValue(final JSONObject json) {
		mUid = JSONUtil.getString(json, "uid", null);
		mName = JSONUtil.getString(json, "name", null);
		mIcon = JSONUtil.getString(json, "icon", null);
	}

	public String getUid() {
		return mUid;
	}

	public String getName() {
		return mName;
	}

	public String getIcon() {
		return mIcon;
	}
}
