package com.melvodor.lobi.libnakamap.parser;

/**
 * Whether the action reported success.
 */
public final class ActionResult {
	
	public final boolean enabled;
	public ActionResult(final boolean enabled) {
		this.enabled = enabled;
	}
	
}
