package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A user as the server sends it; the token is present only for the account's own user. Kept on
 * the device as is (Serializable).
 */
public class UserValue implements Serializable {
	/**
	 * Changing this makes users already serialized on the device fail to read back.
	 */
	private static final long serialVersionUID = 1L;

	private final String mUid;
	private final String mToken;
	private final String mName;
	private final String mIcon;
	private final String mDescription;
	private final boolean mDefault;

	public UserValue(final JSONObject json) {
		mUid = JSONUtil.getString(json, "uid", null);
		// Null for other users, since the server sends a token only for the account's own.
		mToken = JSONUtil.getString(json, "token", null);
		mName = JSONUtil.getString(json, "name", null);
		mIcon = JSONUtil.getString(json, "icon", null);
		mDescription = JSONUtil.getString(json, "description", null);
		// The default "0" is not "1", so without a "default" key the user is not the default one.
		mDefault = "1".equals(JSONUtil.getString(json, "default", "0"));
	}

	public String getUid() {
		return mUid;
	}

	public String getToken() {
		return mToken;
	}

	public String getName() {
		return mName;
	}

	public String getIcon() {
		return mIcon;
	}

	public String getDescription() {
		return mDescription;
	}

	/**
	 * True for the account's default user.
	 */
	public boolean isDefault() {
		return mDefault;
	}
}
