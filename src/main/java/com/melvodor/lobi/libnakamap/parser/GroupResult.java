/*
 * Holds the GroupValue that GroupParser builds from a group response.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupValue;

public final class GroupResult {
	
	public final GroupValue group;

	public GroupResult(final GroupValue group) {
		this.group = group;
	}
	
}
