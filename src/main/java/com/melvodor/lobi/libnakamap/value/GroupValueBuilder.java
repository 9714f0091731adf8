package com.melvodor.lobi.libnakamap.value;

import org.json.JSONObject;

/**
 * A copy of a group with some of its fields changed.
 */
public class GroupValueBuilder {
	private final JSONObject mJson;

	public GroupValueBuilder(final GroupValue group) {
		mJson = ValueJson.copy(group.toJson());
	}

	public void setName(final String name) {
		ValueJson.put(mJson, "name", name);
	}

	public void setDescription(final String description) {
		ValueJson.put(mJson, "description", description);
	}

	public void setIcon(final String icon) {
		ValueJson.put(mJson, "icon", icon);
	}

	public void setWallpaper(final String wallpaper) {
		ValueJson.put(mJson, "wallpaper", wallpaper);
	}

	public GroupValue build() {
		return new GroupValue(ValueJson.copy(mJson));
	}
}
