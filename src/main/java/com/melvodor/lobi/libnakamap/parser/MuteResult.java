/*
 * Holds the flag MuteParser derives from the response's success field.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class MuteResult {
	
	public final boolean muted;
	public MuteResult(final boolean muted) {
		this.muted = muted;
	}
	
}
