/*
 * Holds the blocked users in its own list, copied from the constructor argument.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

import java.util.ArrayList;
import java.util.List;

public final class BlockingUsersFetchResult {
	public final List<UserValue> users = new ArrayList<UserValue>();

	public BlockingUsersFetchResult(final List<UserValue> usr) {
		users.addAll(usr);
	}

}
