package com.melvodor.lobi.libnakamap.parser;

/**
 * Whether the member was kicked.
 */
public final class KickMemberResult {
	
	/**
	 * False for a null body or a "success" other than "1".
	 */
	public final boolean success;
	public KickMemberResult(final boolean success) {
		this.success = success;
	}
	
}
