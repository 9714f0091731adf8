/*
 * Saves a bitmap into the shared MediaStore image collection. It first inserts a row that names a
 * PNG file, then opens that row's URI for writing and compresses the bitmap into it.
 */
package com.melvodor.lobi.libnakamap.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The device's picture gallery.
 */
public final class GalleryUtils {

    private GalleryUtils() {
    }

    /**
     * Adds bitmap to the gallery as a PNG picture.
     */
    public static void saveBitmap(final Context context, final Bitmap bitmap) {
        final ContentValues values = new ContentValues();
        // The current time in milliseconds makes the display name differ between saves made at
        // different moments.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "lobi_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        final ContentResolver resolver = context.getContentResolver();
        final Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // A failure to open, write or close is printed and then swallowed, so the caller gets
            // no sign that the save failed.
            final OutputStream out = resolver.openOutputStream(uri);
            try {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                // Closing in finally releases the stream even when compress throws.
                out.close();
            }
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }
}
