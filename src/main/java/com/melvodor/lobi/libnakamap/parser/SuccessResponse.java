/*
 * Immutable carrier for the boolean SuccessResponseParser reads from "success".
 */
package com.melvodor.lobi.libnakamap.parser;

public final class SuccessResponse {
	public final boolean success;

	public SuccessResponse(final boolean success) {
		this.success = success;
	}
}
