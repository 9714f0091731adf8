package com.melvodor.lobi.libnakamap.value;

import org.json.JSONObject;

/**
 * A copy of a group's details with some of its fields changed.
 */
public class GroupDetailValueBuilder {
	private final JSONObject mJson;

	public GroupDetailValueBuilder(final GroupDetailValue detail) {
		mJson = ValueJson.copy(detail.toJson());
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

	public GroupDetailValue build() {
		return new GroupDetailValue(ValueJson.copy(mJson));
	}
}
