/*
 * Holds one group-list page: group details each paired with a string, plus a cursor. The list is
 * stored by reference, not copied.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

import java.util.List;

public final class GroupListResult {
	public final List<Pair<GroupDetailValue, String>> groups;
	public final String cursor;

	public GroupListResult(final List<Pair<GroupDetailValue, String>> groups, final String cursor) {
		this.groups = groups;
		this.cursor = cursor;
	}

}
