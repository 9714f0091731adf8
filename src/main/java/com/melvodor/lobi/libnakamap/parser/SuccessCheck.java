/*
 * Immutable carrier for the boolean SuccessCheckParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessCheck {
	public final boolean success;

	public SuccessCheck(final boolean success) {
		this.success = success;
	}
}
