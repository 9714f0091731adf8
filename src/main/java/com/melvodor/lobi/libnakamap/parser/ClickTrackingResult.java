package com.melvodor.lobi.libnakamap.parser;

/**
 * Whether the click tracking reported success.
 */
public final class ClickTrackingResult {
	
	/**
	 * Also false when the body was null or had no "success" key.
	 */
	public final boolean success;
	public ClickTrackingResult(final boolean success) {
		this.success = success;
	}
	
}
