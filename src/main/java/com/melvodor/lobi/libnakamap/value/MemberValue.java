package com.melvodor.lobi.libnakamap.value;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A notification: the user it is about and its lines of text.
 */
public class MemberValue {
	private final String mId;
	private final UserValue mUser;
	private final List<String> mItems = new ArrayList<String>();

	public MemberValue(final JSONObject json) {
		mId = JSONUtil.getString(json, "id", null);
		final JSONObject user = json.optJSONObject("user");
		// A missing "user" object leaves the user null rather than an empty user.
		mUser = user == null ? null : new UserValue(user);
		final JSONArray items = json.optJSONArray("items");
		// No "items" array leaves the list empty; entries that are not strings are added as their
		// text.
		for (int i = 0; items != null && i < items.length(); i++) {
			mItems.add(items.optString(i));
		}
	}

	/**
	 * A group's member, who is its user, with no lines of text.
	 */
	public MemberValue(final UserValue user) {
		// The member's id is its user's uid, and its list of lines stays empty.
		mId = user.getUid();
		mUser = user;
	}

	public String getId() {
		return mId;
	}

	public UserValue getUser() {
		return mUser;
	}

	/**
	 * The notification's own list, which callers may change.
	 */
	public List<String> getItems() {
		return mItems;
	}
}
