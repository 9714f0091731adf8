/*
 * Immutable carrier for the access token read by TokenParser.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class TokenResult {
	public final String accessToken;

	public TokenResult(final String accessToken) {
		this.accessToken = accessToken;
	}
}
