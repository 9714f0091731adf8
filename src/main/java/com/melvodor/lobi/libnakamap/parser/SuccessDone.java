/*
 * Immutable carrier for the boolean SuccessDoneParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessDone {
	public final boolean success;

	public SuccessDone(final boolean success) {
		this.success = success;
	}
}
