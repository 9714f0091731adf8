/*
 * Holds the GroupValue that GroupResponseParser builds from a group response.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

public final class GroupResponse {
	
	public final GroupValue group;

	public GroupResponse(final GroupValue group) {
		this.group = group;
	}
	
}
