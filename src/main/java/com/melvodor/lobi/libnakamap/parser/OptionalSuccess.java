/*
 * Immutable carrier for the boolean that OptionalSuccessParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class OptionalSuccess {
	public final boolean success;

	public OptionalSuccess(final boolean success) {
		this.success = success;
	}
}
