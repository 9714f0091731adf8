/*
 * Receives a request's outcome: an error status with its body, a thrown failure, or a parsed
 * result.
 */
package com.melvodor.lobi.libnakamap.parser;

public abstract interface Callback<T> {
	public abstract void onError(int error, String body);

	public abstract void onFailure(Throwable e);

	public abstract void onSuccess(T result);

	public default void onComplete() {
	}
}
