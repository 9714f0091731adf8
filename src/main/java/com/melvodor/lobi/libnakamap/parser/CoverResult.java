/*
 * Immutable carrier for the cover string that CoverParser reads.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class CoverResult {
	public final String cover;

	public CoverResult(final String cover) {
		this.cover = cover;
	}
}
