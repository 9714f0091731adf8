/*
 * Immutable carrier for the GroupDetailValue that GroupDetailReplyParser builds from a whole
 * response.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;

public final class GroupDetailReply {
	public final GroupDetailValue groupDetail;

	public GroupDetailReply(final GroupDetailValue groupDetail) {
		this.groupDetail = groupDetail;
	}
}
