/*
 * Returns the target of a weak reference, or null when the reference itself is null or its target
 * has been collected.
 */
package com.melvodor.lobi.libnakamap.utils;

import java.lang.ref.WeakReference;

public final class WeakRefUtil {

    public static <T> T deref(WeakReference<T> weakRef) {
        return weakRef == null ? null : weakRef.get();
    }
}
