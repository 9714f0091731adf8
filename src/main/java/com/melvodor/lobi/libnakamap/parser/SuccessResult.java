/*
 * Holds whether a response's success field was 1, as SuccessParser decides.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessResult {
	
	public final boolean success;

	public SuccessResult(final boolean success) {
		this.success = success;
	}
	
}
