/*
 * Runnable run by ImageExecutor that decodes one image via ImageDecoder with the requested size
 * and config. It hands a non-null result to its listener on the UI thread through ImageReadyTask.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.melvodor.lobi.libnakamap.utils.Log;

public final class ImageLoadTask implements Runnable {
    public final Context context;
    public final String url;
    public final Bitmap.Config config;
    /**
     * Always false here, so ImageDecoder.decode gets cached=false from every task.
     */
    public final boolean cached;
    public final ImageListener listener;
    public final int width;
    public final int height;

    public ImageLoadTask(final Context context, final String url,
            final ImageListener listener, final int width, final int height, final Bitmap.Config config) {
        this.context = context;
        this.url = url;
        this.cached = false;
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.config = config;
    }

    @Override
    public final void run() {
        final BitmapDrawable bitmap = ImageDecoder.decode(this.context, this.url, this.cached,
                this.width, this.height, this.config);
        // A failed decode only logs, so the listener is not called for it. Otherwise context must
        // be an Activity for the cast to runOnUiThread.
        if (bitmap == null) {
            Log.w("[icon]", "bitmap null!");
        } else {
            ((Activity) this.context).runOnUiThread(new ImageReadyTask(this, bitmap));
        }
    }
}
