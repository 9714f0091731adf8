/*
 * Returns a new list holding, in order, the input elements for which the predicate returns true;
 * the input list is left unchanged.
 */
package com.melvodor.lobi.libnakamap.functional;

import java.util.ArrayList;
import java.util.List;

public final class ListFilter {

	public static <T> List<T> filter(final List<T> list, final Predicate<T> predicate) {
		final List<T> dst = new ArrayList<T>();

		for (T t : list) {
			if (predicate.test(t)) {
				dst.add(t);
			}
		}

		return dst;
	}
	
}
