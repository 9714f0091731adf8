package com.melvodor.lobi.libnakamap.parser;

/**
 * Whether following ended up on.
 */
public final class FollowResult {
	
	public final boolean following;
	public FollowResult(final boolean following) {
		this.following = following;
	}
	
}
