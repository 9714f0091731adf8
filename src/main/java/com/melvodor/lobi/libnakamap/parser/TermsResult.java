/*
 * Holds the terms text that TermsParser reads from a response.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class TermsResult {
	
	public final String terms;

	public TermsResult(final String terms) {
		this.terms = terms;
	}
	
}
