/*
 * Immutable carrier for the boolean SuccessOkParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessOk {
	public final boolean success;

	public SuccessOk(final boolean success) {
		this.success = success;
	}
}
