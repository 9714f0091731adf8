/*
 * Holds the enabled flag ToggleParser derives from the success field.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class ToggleResult {
	
	public final boolean enabled;
	public ToggleResult(final boolean enabled) {
		this.enabled = enabled;
	}
	
}
