/*
 * Immutable carrier for the boolean that OptionalFlagParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class OptionalFlag {
	public final boolean success;

	public OptionalFlag(final boolean success) {
		this.success = success;
	}
}
