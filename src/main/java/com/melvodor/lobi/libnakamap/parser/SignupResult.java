/*
 * Immutable carrier for the UserValue that SignupParser builds.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

public final class SignupResult {
	public final UserValue user;

	public SignupResult(final UserValue user) {
		this.user = user;
	}
}
