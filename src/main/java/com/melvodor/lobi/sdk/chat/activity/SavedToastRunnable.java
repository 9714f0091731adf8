/*
 * Runnable that shows the short saved toast, using the task's view context and the message string
 * from the listener's context; SaveBitmapTask runs it on the UI thread.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.widget.Toast;

import com.melvodor.lobi.sdk.R;

final class SavedToastRunnable implements Runnable {
    final SaveBitmapTask task;
    SavedToastRunnable(SaveBitmapTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Toast.makeText(task.view.getContext(),
                task.owner.context.getString(R.string.lobi_saved_to),
                Toast.LENGTH_SHORT).show();
    }
}
