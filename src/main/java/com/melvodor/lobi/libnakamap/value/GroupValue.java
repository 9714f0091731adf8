package com.melvodor.lobi.libnakamap.value;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A group with the chats and members the server sent with it. Parcelled as the JSON it was
 * built from.
 */
public class GroupValue implements Parcelable {
	/**
	 * toJson hands out this very object: a change to it shows in the parcel but not in the fields
	 * read below.
	 */
	private final JSONObject mJson;
	private final String mUid;
	private final String mName;
	private final String mDescription;
	private final String mIcon;
	private final String mWallpaper;
	private final String mStreamHost;
	private final String mStreamId;
	private final int mMembersCount;
	private final GroupPermissionValue mPermission;
	private final List<UserValue> mMembers = new ArrayList<UserValue>();
	private final List<ChatValue> mChats = new ArrayList<ChatValue>();

	public GroupValue(final JSONObject json) {
		mJson = json;
		mUid = JSONUtil.getString(json, "uid", null);
		mName = JSONUtil.getString(json, "name", null);
		mDescription = JSONUtil.getString(json, "description", null);
		mIcon = JSONUtil.getString(json, "icon", null);
		mWallpaper = JSONUtil.getString(json, "wallpaper", null);
		mStreamHost = JSONUtil.getString(json, "stream_host", null);
		mStreamId = JSONUtil.getString(json, "stream_id", null);
		// optInt gives 0 when "members_count" is missing or not a number.
		mMembersCount = json.optInt("members_count");
		// optJSONObject gives null without a "permission" object, and GroupPermissionValue reads
		// null as no leader.
		mPermission = new GroupPermissionValue(json.optJSONObject("permission"));
		final JSONArray members = json.optJSONArray("members");
		// A missing "members" array leaves the list empty; an entry that is not an object reaches
		// UserValue as null.
		for (int i = 0; members != null && i < members.length(); i++) {
			mMembers.add(new UserValue(members.optJSONObject(i)));
		}
		final JSONArray chats = json.optJSONArray("chats");
		for (int i = 0; chats != null && i < chats.length(); i++) {
			mChats.add(new ChatValue(chats.optJSONObject(i)));
		}
	}

	/**
	 * A copy of group with other chats (GroupChatBuilder); it parcels as the JSON of group.
	 */
	GroupValue(final GroupValue group, final List<ChatValue> chats) {
		// The JSON is shared, not rebuilt from chats, so after a parcel round trip the group comes
		// back with the JSON's chats rather than chats.
		mJson = group.mJson;
		mUid = group.mUid;
		mName = group.mName;
		mDescription = group.mDescription;
		mIcon = group.mIcon;
		mWallpaper = group.mWallpaper;
		mStreamHost = group.mStreamHost;
		mStreamId = group.mStreamId;
		mMembersCount = group.mMembersCount;
		mPermission = group.mPermission;
		// New lists holding the same values, so adding to this group's members or chats leaves
		// group's lists as they were.
		mMembers.addAll(group.mMembers);
		mChats.addAll(chats);
	}

	public String getUid() {
		return mUid;
	}

	/**
	 * The callers' other name of getUid.
	 */
	public String getGid() {
		return mUid;
	}

	public String getName() {
		return mName;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getIcon() {
		return mIcon;
	}

	public String getWallpaper() {
		return mWallpaper;
	}

	public String getStreamHost() {
		return mStreamHost;
	}

	public String getStreamId() {
		return mStreamId;
	}

	/**
	 * All members, while getMembers holds the page of them the server sent.
	 */
	public int getMembersCount() {
		return mMembersCount;
	}

	public List<UserValue> getMembers() {
		return mMembers;
	}

	/**
	 * Newest first, as the server sends them.
	 */
	public List<ChatValue> getChats() {
		return mChats;
	}

	/**
	 * What the account's user may do in the group.
	 */
	public GroupPermissionValue getPermission() {
		return mPermission;
	}

	/**
	 * The JSON the group was built from.
	 */
	public JSONObject toJson() {
		return mJson;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(mJson.toString());
	}

	public static final Parcelable.Creator<GroupValue> CREATOR = new Parcelable.Creator<GroupValue>() {
		@Override
		public GroupValue createFromParcel(final Parcel source) {
			// ValueJson.parse throws IllegalStateException on text that is not JSON; only the
			// string writeToParcel wrote is expected here.
			return new GroupValue(ValueJson.parse(source.readString()));
		}

		@Override
		public GroupValue[] newArray(final int size) {
			return new GroupValue[size];
		}
	};

	/**
	 * A condition a public group sets for joining it. The server sends none, so a join is asked
	 * for with none.
	 */
	public static class JoinCondition {
	}
}
