/*
 * Immutable user and group pair from UserGroupParser; either may be null when its object is
 * absent.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.GroupDetailValue;
import com.melvodor.lobi.libnakamap.value.UserValue;

public final class UserGroup {
	public final UserValue user;
	public final GroupDetailValue group;

	public UserGroup(final UserValue user, final GroupDetailValue group) {
		this.user = user;
		this.group = group;
	}
}
