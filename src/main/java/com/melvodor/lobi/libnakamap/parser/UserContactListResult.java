/*
 * Holds contacts in its own list, copied from the constructor argument, so later changes to that
 * argument are not reflected.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserContactValue;

import java.util.ArrayList;
import java.util.List;

public final class UserContactListResult {
	public final List<UserContactValue> contacts = new ArrayList<UserContactValue>();

	public UserContactListResult(final List<UserContactValue> usr) {
		contacts.addAll(usr);
	}

}
