/*
 * Immutable carrier for the boolean SuccessReplyParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessReply {
	public final boolean success;

	public SuccessReply(final boolean success) {
		this.success = success;
	}
}
