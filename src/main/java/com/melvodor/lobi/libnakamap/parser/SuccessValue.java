/*
 * Immutable carrier for the boolean SuccessValueParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessValue {
	public final boolean success;

	public SuccessValue(final boolean success) {
		this.success = success;
	}
}
