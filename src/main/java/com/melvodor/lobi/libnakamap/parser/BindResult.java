/*
 * Holds the bind token and the error message list that BindParser extracts from one response.
 */
package com.melvodor.lobi.libnakamap.parser;

import java.util.List;

public final class BindResult {
	
	public final String bindToken;
	public final List<String> errors;

	public BindResult(final String bindToken, final List<String> errors) {
		this.bindToken = bindToken;
		this.errors = errors;
	}
	
}
