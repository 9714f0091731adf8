/*
 * Immutable carrier for the icon string that IconParser reads.
 */
package com.melvodor.lobi.libnakamap.parser;

public final class IconResult {
	public final String icon;

	public IconResult(final String icon) {
		this.icon = icon;
	}
}
