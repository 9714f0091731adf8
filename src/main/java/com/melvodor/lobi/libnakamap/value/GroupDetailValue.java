/*
 * Reads a group's details from a JSON object once and keeps that object too. Parcelling writes
 * only the JSON string, and CREATOR parses it back through the same constructor, so every field is
 * rebuilt from it. A null JSON travels as a null string and returns as a value with null fields
 * and false.
 */
package com.melvodor.lobi.libnakamap.value;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

/**
 * A group's details without its chats and members. Parcelled as the JSON it was built from.
 */
public class GroupDetailValue implements Parcelable {
	private final JSONObject mJson;
	private final String mUid;
	private final String mName;
	private final String mDescription;
	private final String mIcon;
	private final String mType;
	private final boolean mPublic;

	public GroupDetailValue(final JSONObject json) {
		mJson = json;
		mUid = JSONUtil.getString(json, "uid", null);
		mName = JSONUtil.getString(json, "name", null);
		mDescription = JSONUtil.getString(json, "description", null);
		mIcon = JSONUtil.getString(json, "icon", null);
		mType = JSONUtil.getString(json, "type", null);
		// Only "1" counts as public; a missing key or JSON null falls back to "0", giving false.
		mPublic = "1".equals(JSONUtil.getString(json, "public", "0"));
	}

	public String getUid() {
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

	/**
	 * The account user's relation to the group, such as "mine" or "invited".
	 */
	public String getType() {
		return mType;
	}

	public boolean isPublic() {
		return mPublic;
	}

	/**
	 * The JSON the group was built from.
	 */
	public JSONObject toJson() {
		// Returns the kept object itself: changing it alters what is parcelled but not the fields
		// already read.
		return mJson;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeString(mJson == null ? null : mJson.toString());
	}

	public static final Parcelable.Creator<GroupDetailValue> CREATOR = new Parcelable.Creator<GroupDetailValue>() {
		@Override
		public GroupDetailValue createFromParcel(final Parcel source) {
			final String json = source.readString();
			return new GroupDetailValue(json == null ? null : ValueJson.parse(json));
		}

		@Override
		public GroupDetailValue[] newArray(final int size) {
			return new GroupDetailValue[size];
		}
	};
}
