/*
 * Holds a single GroupDetailValue in its public final group field.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

public final class GroupDetailResult {
	
	public final GroupDetailValue group;

	public GroupDetailResult(final GroupDetailValue group) {
		this.group = group;
	}
	
}
