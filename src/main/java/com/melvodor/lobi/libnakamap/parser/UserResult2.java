package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

/**
 * Immutable wrapper around one UserValue.
 */
public final class UserResult2 {
	public final UserValue user;

	public UserResult2(final UserValue user) {
		this.user = user;
	}
}
