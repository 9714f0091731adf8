/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package com.melvodor.lobi.libnakamap.exception;

public final class ApiException extends RuntimeException {
}
