/*
 * Wraps the single UserValue that MeParser builds from a response.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.UserValue;

public final class Me {
	public final UserValue user;

	public Me(final UserValue user) {
		this.user = user;
	}

}
