package com.melvodor.lobi.libnakamap.value;

import org.json.JSONObject;

/**
 * The fields that the builders of a group and of its details both change, on a copy of its JSON.
 */
abstract class GroupJsonBuilder {
	final JSONObject mJson;

	GroupJsonBuilder(final JSONObject json) {
		// Works on a copy, so the setters never change the JSON of the value the builder was made
		// from.
		mJson = ValueJson.copy(json);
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
}
