/*
 * Push settings read from a JSON object, with every field fixed at construction.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.utils.JSONUtil;

import org.json.JSONObject;

public final class PushSettingsValue {
	public final int type;
	public final String enabledFrom;
	public final String enabledTil;
	public final String timeZone;
	public final String sound;

	public PushSettingsValue(final JSONObject json) {
		// A null object gives type 0 and null for every string field.
		if (json == null) {
			type = 0;
			enabledFrom = null;
			enabledTil = null;
			timeZone = null;
			sound = null;
		} else {
			// enabledType is read as a string and then parsed, so a non-numeric value throws
			// NumberFormatException.
			type = Integer.parseInt(JSONUtil.getString(json, "enabledType", "0"));
			enabledFrom = json.optString("enabledFrom", null);
			enabledTil = json.optString("enabledTil", null);
			timeZone = json.optString("timeZone", null);
			sound = json.optString("sound", null);
		}
	}

}
