/*
 * Synchronized front for BitmapLruCache: both methods lock this instance, and get hides entries
 * whose bitmap has been recycled.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.graphics.drawable.BitmapDrawable;

public final class BitmapCache {
    private final BitmapLruCache cache = new BitmapLruCache();

    public synchronized final BitmapDrawable get(final String key) {
        // A hit whose bitmap was recycled is removed and returned as null, so the caller treats it
        // as a miss.
        BitmapDrawable result = (BitmapDrawable) cache.get(key);

        // check recycled so nullify if that's true
        if (result != null && result.getBitmap() != null
                && result.getBitmap().isRecycled()) {
            // recycled. remove from cache
            cache.remove(key);
            result = null;
        }
        return result;
    }

    public synchronized final void put(final String key,
            final BitmapDrawable bitmap) {
        cache.put(key, bitmap);
    }
}
