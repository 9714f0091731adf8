/*
 * Background task that takes the bitmap from the clicked image view, saves it to the gallery,
 * posts a saved toast to the UI thread and then shuts down its own single-thread executor.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.melvodor.lobi.libnakamap.utils.GalleryUtils;

import java.util.concurrent.ExecutorService;

final class SaveBitmapTask implements Runnable {
    final ExecutorService executor;
    final SaveImageClickListener owner;
    final View view;

    SaveBitmapTask(SaveImageClickListener owner, View view, ExecutorService executor) {
        this.owner = owner;
        this.view = view;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // The view must be an ImageView whose drawable is a BitmapDrawable, or the casts throw
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) view)
                .getDrawable()).getBitmap();
        GalleryUtils.saveBitmap(owner.context, bitmap);
        ((Activity) owner.context)
        .runOnUiThread(new SavedToastRunnable(this));
        executor.shutdown();
    }
}
