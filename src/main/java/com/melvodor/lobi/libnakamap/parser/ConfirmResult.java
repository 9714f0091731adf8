package com.melvodor.lobi.libnakamap.parser;

/**
 * Whether the confirmation reported success.
 */
public final class ConfirmResult {
	
	public final boolean confirmed;
	public ConfirmResult(final boolean confirmed) {
		this.confirmed = confirmed;
	}
	
}
