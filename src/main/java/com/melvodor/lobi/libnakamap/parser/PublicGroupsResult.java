/*
 * Holds one page of public groups as (GroupDetailValue, visibility) pairs in array order, plus the
 * cursor string PublicGroupsParser read for the next page.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.datatypes.Pair;
import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

import java.util.List;

public final class PublicGroupsResult {
	
	public final List<Pair<GroupDetailValue, String>> groups;
	public final String nextCursor;

	public PublicGroupsResult(final List<Pair<GroupDetailValue, String>> groups, final String nextCursor) {
		this.groups = groups;
		this.nextCursor = nextCursor;
	}
	
}
