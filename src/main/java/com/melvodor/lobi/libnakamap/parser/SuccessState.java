/*
 * Takes a boxed Boolean success flag and stores it unboxed.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessState {
	public final boolean success;

	public SuccessState(final Boolean success) {
		this.success = success;
	}
}
