/*
 * Holds the UserValue that UserParser builds from a user response.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

public final class UserResult {
	
	public final UserValue user;

	public UserResult(final UserValue user) {
		this.user = user;
	}
	
}
