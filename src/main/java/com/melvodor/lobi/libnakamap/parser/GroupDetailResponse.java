/*
 * Holds the GroupDetailValue that GroupDetailParser returns for a group detail response.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

public final class GroupDetailResponse {
	
	public final GroupDetailValue group;

	public GroupDetailResponse(final GroupDetailValue group) {
		this.group = group;
	}
	
}
