/*
 * Immutable carrier for the boolean SuccessFlagParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessFlag {
	public final boolean success;

	public SuccessFlag(final boolean success) {
		this.success = success;
	}
}
