/*
 * Unchecked exception with an optional detail message, so callers need not declare it.
 */
package com.melvodor.lobi.sdk.exception;

@SuppressWarnings("serial")
public final class SdkException extends RuntimeException {
	
	public SdkException() {}
	
	public SdkException(String detailMessage) {
		super(detailMessage);
	}

}
