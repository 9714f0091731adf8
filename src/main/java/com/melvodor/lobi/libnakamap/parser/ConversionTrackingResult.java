package com.melvodor.lobi.libnakamap.parser;

/**
 * Whether the conversion tracking reported success.
 */
public final class ConversionTrackingResult {
	
	/**
	 * Set once; false covers both a reported failure and a missing body.
	 */
	public final boolean success;
	public ConversionTrackingResult(final boolean success) {
		this.success = success;
	}
	
}
