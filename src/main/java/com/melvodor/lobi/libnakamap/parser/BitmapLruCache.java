/*
 * LRU cache of BitmapDrawables capped at 2 MiB of estimated pixel data, which frees a bitmap when
 * its entry leaves without a replacement. RecyclableBitmapDrawable entries are not recycled here;
 * only their cache reference is dropped, and that class decides when to recycle.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;

final class BitmapLruCache extends LruCache {
    public BitmapLruCache() {
        super(2 * 1024 * 1024);
    }

    @Override
    protected final Object create(final Object key) {
        return null;
    }

    @Override
    protected final void entryRemoved(final boolean evicted, final Object key,
                                      final Object oldValue, final Object newValue) {
        // newValue is null on eviction or remove and non-null when put replaces the key; only the
        // null case releases the old bitmap.
        BitmapDrawable oldBD = (BitmapDrawable) oldValue;
        final BitmapDrawable newBD = (BitmapDrawable) newValue;

        // if oldBD is null, below operations don't work.
        if (oldBD == null) {
            return;
        }

        if (newBD == null) {
            if (RecyclableBitmapDrawable.class.isInstance(oldBD)) {
                ((RecyclableBitmapDrawable) oldBD).setCached(false);
            } else {
                // just recycle oldBitmap
                final Bitmap b = oldBD.getBitmap();
                if (b != null) {
                    b.recycle();
                }
            }
        }
    }

    @Override
    protected final int sizeOf(final Object key, final Object value) {
        // Counts 4 bytes per pixel; e.g. 100x50 costs 20000 of the 2097152 budget, and a missing
        // bitmap costs 0.
        final BitmapDrawable bitmap = (BitmapDrawable) value;
        return bitmap == null
                || bitmap.getBitmap() == null ? 0 : bitmap.getBitmap()
                .getWidth() * bitmap.getBitmap().getHeight() * 4;
    }
}
