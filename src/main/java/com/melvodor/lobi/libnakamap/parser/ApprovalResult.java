package com.melvodor.lobi.libnakamap.parser;

/**
 * Whether the approval reported success.
 */
public final class ApprovalResult {
	
	public final boolean approved;
	public ApprovalResult(final boolean approved) {
		this.approved = approved;
	}
	
}
