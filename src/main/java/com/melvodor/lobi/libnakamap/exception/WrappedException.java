/*
 * Unchecked exception that can carry another throwable as its cause, or none.
 */
package com.melvodor.lobi.libnakamap.exception;

public final class WrappedException extends RuntimeException {
	
	public WrappedException() {
		super();
	}

	public WrappedException(Throwable e) {
		super(e);
	}
	
}
