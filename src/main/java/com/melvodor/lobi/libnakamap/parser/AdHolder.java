package com.melvodor.lobi.libnakamap.parser;

import com.melvodor.lobi.libnakamap.value.AdInfo;

/**
 * Immutable holder for an AdInfo, which may be null.
 */
public final class AdHolder {
	public final AdInfo ad;

	public AdHolder(final AdInfo ad) {
		this.ad = ad;
	}
}
