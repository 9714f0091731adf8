/*
 * Immutable carrier for the boolean SuccessBitParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessBit {
	public final boolean success;

	public SuccessBit(final boolean success) {
		this.success = success;
	}
}
