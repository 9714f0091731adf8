/*
 * Copies the given users into its own list, so the parser's list and this one can change
 * independently.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.ArrayList;
import java.util.List;

public final class UserListResult {
	
	public final List<UserValue> users = new ArrayList<UserValue>();

	public UserListResult(final List<UserValue> users) {
		this.users.addAll(users);
	}

}
