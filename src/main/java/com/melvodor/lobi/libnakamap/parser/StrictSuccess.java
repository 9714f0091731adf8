/*
 * Immutable carrier for the boolean StrictSuccessParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class StrictSuccess {
	public final boolean success;

	public StrictSuccess(final boolean success) {
		this.success = success;
	}
}
