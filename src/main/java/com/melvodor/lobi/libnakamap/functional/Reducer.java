/*
 * Single-method fold step that combines an accumulator with one element and returns the next
 * accumulator.
 */
package com.melvodor.lobi.libnakamap.functional;

public interface Reducer<A, B> {

	B accumulate(B acc, A elem);

}
