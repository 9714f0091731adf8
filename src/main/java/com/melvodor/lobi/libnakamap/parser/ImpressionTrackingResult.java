package com.melvodor.lobi.libnakamap.parser;

/**
 * Whether the impression tracking reported success.
 */
public final class ImpressionTrackingResult {
	
	/**
	 * As set by ImpressionTrackingParser, true only for a "success" of "1".
	 */
	public final boolean success;
	public ImpressionTrackingResult(final boolean success) {
		this.success = success;
	}
	
}
