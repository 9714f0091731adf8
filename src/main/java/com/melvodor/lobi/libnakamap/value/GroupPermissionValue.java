package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * What the account's user may do in a group, as the server sends it with the group ("permission").
 */
public class GroupPermissionValue {
	private final boolean mLeader;

	/**
	 * json may be null: then the user may do only what every member may.
	 */
	public GroupPermissionValue(final JSONObject json) {
		// The default "0" is not "1", so without a "leader" key the user is no leader; only the
		// string "1" counts.
		mLeader = json != null && "1".equals(JSONUtil.getString(json, "leader", "0"));
	}

	/**
	 * True when the user leads the group: only the leader changes its settings or removes it.
	 */
	public boolean isLeader() {
		return mLeader;
	}
}
