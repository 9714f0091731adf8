/*
 * Callback that ImageReadyTask calls on the UI thread once a URL's image is decoded.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.graphics.drawable.BitmapDrawable;

public interface ImageListener {
    public void onImageLoaded(final String url, final BitmapDrawable bitmapDrawable);
}
