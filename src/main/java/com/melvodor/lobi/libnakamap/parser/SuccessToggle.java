/*
 * Immutable carrier for the boolean SuccessToggleParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessToggle {
	public final boolean success;

	public SuccessToggle(final boolean success) {
		this.success = success;
	}
}
