/*
 * Holds the PublicCategoryValue that PublicCategoryParser builds from one category response.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.PublicCategoryValue;

public final class PublicCategoryResult {
	
	public final PublicCategoryValue category;

	public PublicCategoryResult(final PublicCategoryValue category) {
		this.category = category;
	}
	
}
