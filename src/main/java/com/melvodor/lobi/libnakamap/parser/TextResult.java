/*
 * Immutable holder for one text string, set once at construction.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class TextResult {
	public final String text;

	public TextResult(final String text) {
		this.text = text;
	}
}
