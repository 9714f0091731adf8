/*
 * Holds one AdValue in its public final payload field.
 */
package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.AdValue;

public final class PayloadResult {
	
	public final AdValue payload;

	public PayloadResult(final AdValue payload) {
		this.payload = payload;
	}
	
}
