/*
 * Static pool that runs ImageLoadTasks off the calling thread, with four core threads and an
 * unbounded queue of waiting tasks. cancel removes a task only while it is still queued.
 */
package com.melvodor.lobi.libnakamap.parser;

import android.text.TextUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ImageExecutor {
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 8, 10, TimeUnit.SECONDS, taskQueue);

    public static final void cancel(final ImageLoadTask task) {
        executor.remove(task);
    }

    public static final void execute(final ImageLoadTask task) {
        // Tasks without a URL are dropped silently.
        if (task == null || TextUtils.isEmpty(task.url)) {
            return;
        }
        try {
            executor.execute(task);
        } catch (final RejectedExecutionException e) {
            // On rejection every pending task is discarded before one retry, so this task goes
            // ahead of the dropped ones; a second rejection is ignored.
            e.printStackTrace();
            taskQueue.clear();
            try {
                executor.execute(task);
            } catch (final RejectedExecutionException e2) {
            }
        }
    }
}
