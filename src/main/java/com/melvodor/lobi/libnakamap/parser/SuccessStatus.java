/*
 * Immutable carrier for the boolean SuccessStatusParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessStatus {
	public final boolean success;

	public SuccessStatus(final boolean success) {
		this.success = success;
	}
}
