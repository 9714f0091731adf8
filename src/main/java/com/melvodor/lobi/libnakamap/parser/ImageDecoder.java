package com.melvodor.lobi.libnakamap.parser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.apache.commons.io.IOUtils;

/**
 * Reads an image from the web (http, https) or from a content, file or resource URI and decodes
 * it no larger than needed for width x height.
 */
final class ImageDecoder {
    private static final BitmapCache cache = new BitmapCache();

    /**
     * Null when the image can't be read or decoded. A cached image is kept under its URL.
     */
    static BitmapDrawable decode(final Context context, final String url, final boolean cached, final int width,
            final int height, final Bitmap.Config config) {
        final BitmapDrawable hit = cached ? cache.get(url) : null;
        if (hit != null) {
            return hit;
        }
        final byte[] data;
        try {
            // The "http" prefix also matches https. Every other string is parsed as a URI and
            // opened through the ContentResolver.
            final InputStream in = url.startsWith("http") ? new URL(url).openStream()
                    : context.getContentResolver().openInputStream(Uri.parse(url));
            try {
                data = IOUtils.toByteArray(in);
            } finally {
                in.close();
            }
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight without decoding the pixels.
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Halves the size while the image stays at least as large as asked.
        options.inSampleSize = 1;
        // A zero or negative width or height keeps the full size. Example: a 4000x3000 image asked
        // at 1000x700 gets 4, so it decodes at 1000x750.
        while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        // Must be reset, or the second decode would also return only the bounds.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = config;
        final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            return null;
        }
        final RecyclableBitmapDrawable drawable = new RecyclableBitmapDrawable(context.getResources(), bitmap);
        if (cached) {
            drawable.setCached(true);
            cache.put(url, drawable);
        }
        return drawable;
    }
}
