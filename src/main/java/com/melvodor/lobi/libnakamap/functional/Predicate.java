/*
 * Single-method test on one element, used by ListFilter to choose what it keeps.
 */
package com.melvodor.lobi.libnakamap.functional;

public interface Predicate<T> {

	boolean test(T elem);
	
}
