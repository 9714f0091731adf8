/*
 * Immutable carrier for the boolean SuccessAckResultParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessAckResult {
	public final boolean success;

	public SuccessAckResult(final boolean success) {
		this.success = success;
	}
}
