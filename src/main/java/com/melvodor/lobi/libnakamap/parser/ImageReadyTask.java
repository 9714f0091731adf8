/*
 * UI-thread Runnable that passes the decoded drawable and its task's URL to the task's listener,
 * which must be non-null.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.graphics.drawable.BitmapDrawable;

final class ImageReadyTask implements Runnable {
    final ImageLoadTask task;
    final BitmapDrawable drawable;

    ImageReadyTask(final ImageLoadTask task, final BitmapDrawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        this.task.listener.onImageLoaded(this.task.url, this.drawable);
    }
}
