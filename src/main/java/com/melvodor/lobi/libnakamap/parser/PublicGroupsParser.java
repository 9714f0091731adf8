/*
 * Reads one page of public groups. It returns null on an error key; otherwise it returns a
 * PublicGroupsResult of (group, visibility) pairs taken from public_groups, plus the next_cursor
 * string used for paging.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PublicGroupsParser implements Converter {

	private static final PublicGroupsParser instance = new PublicGroupsParser();

	private PublicGroupsParser() {
		// No Op
	}

	public static PublicGroupsParser getInstance() {
		return instance;
	}

	@Override
	public final Object convert(final Object arg) {
		final JSONObject json = (JSONObject) arg;
		if (json.has("error")) {
			return null;
		}

		final List<Pair<GroupDetailValue, String>> groups = new ArrayList<Pair<GroupDetailValue, String>>();
		// A missing public_groups array gives an empty list, not null.
		final JSONArray publicGroups = json.optJSONArray("public_groups");
		if (publicGroups != null) {
			final int groupCount = publicGroups.length();
			for (int i = 0; i < groupCount; i++) {
				final JSONObject object = publicGroups.optJSONObject(i);
				if (object != null) {
					// Each pair holds the nested group object and the visibility text, which
					// defaults to 0; non-object elements are skipped.
					groups.add(new Pair<GroupDetailValue, String>(
							new GroupDetailValue(object.optJSONObject("group")),
							object.optString("visibility", "0")));
				}
			}
		}
		// With no next_cursor key the cursor is the string 0.
		final String nextCursor = json.optString("next_cursor", "0");
		
		return new PublicGroupsResult(groups, nextCursor);
	}
}
