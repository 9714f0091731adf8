/*
 * BitmapDrawable that counts cache and display references and recycles its bitmap once both counts
 * are zero or below. This happens only after it has been displayed once. Each setter updates its
 * counter under the lock and then calls checkState.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclableBitmapDrawable extends BitmapDrawable {
    private int              cacheRefCount   = 0;
    private int              displayRefCount = 0;
    /**
     * Stays false until the first setDisplayed(true), so a drawable that is only ever cached is
     * never recycled by this class.
     */
    private boolean          used;

    public RecyclableBitmapDrawable(final Resources res, final Bitmap bitmap) {
        super(res, bitmap);
    }

    private synchronized void checkState() {
        // E.g. setDisplayed(true), setCached(true), setDisplayed(false) leaves the cache count at
        // 1 and keeps the bitmap; a later setCached(false) reaches 0 and 0 and recycles it.
        if (cacheRefCount <= 0 && displayRefCount <= 0 && used && isBitmapValid()
                && getBitmap() != null && !getBitmap().isRecycled()) {
            getBitmap().recycle();
        }
    }

    private synchronized boolean isBitmapValid() {
        return getBitmap() != null && !getBitmap().isRecycled();
    }

    public final void setDisplayed(final boolean displayed) {
        synchronized (this) {
            if (displayed) {
                displayRefCount++;
                used = true;
            } else {
                displayRefCount--;
            }
        }
        // Check to see if recycle() can be called
        checkState();
    }

    public final void setCached(final boolean cached) {
        synchronized (this) {
            if (cached) {
                cacheRefCount++;
            } else {
                cacheRefCount--;
            }
        }
        // Check to see if recycle() can be called
        checkState();
    }
}
