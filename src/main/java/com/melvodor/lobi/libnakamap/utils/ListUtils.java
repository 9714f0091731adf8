package com.melvodor.lobi.libnakamap.utils;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Drops the null entries of list, in place.
     */
    public static void normalize(final List<?> list) {
        // Lists that cannot shrink, such as Arrays.asList, throw once a null is found.
        list.removeAll(Collections.singleton(null));
    }
}
