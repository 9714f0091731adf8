package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.RecommendAdValue;

/**
 * Immutable holder for a RecommendAdValue, which may be null.
 */
public final class AdHolder {
	public final RecommendAdValue ad;

	public AdHolder(final RecommendAdValue ad) {
		this.ad = ad;
	}
}
