/*
 * Immutable carrier for the boolean SuccessAckParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessAck {
	public final boolean success;

	public SuccessAck(final boolean success) {
		this.success = success;
	}
}
