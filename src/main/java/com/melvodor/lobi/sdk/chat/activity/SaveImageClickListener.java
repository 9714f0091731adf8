/*
 * Save-image listener that creates a new single-thread executor for each request and submits a
 * SaveBitmapTask for the view. It passes that executor to the task so the task can shut it down
 * when done.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;
import android.view.View;

import com.melvodor.lobi.libnakamap.components.OnSaveImageListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class SaveImageClickListener implements OnSaveImageListener {
    final ChatGroupInfoSettingsActivity activity;
    final Context context;

    SaveImageClickListener(ChatGroupInfoSettingsActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onSaveImage(View v) {
        ExecutorService e = Executors.newSingleThreadExecutor();
        e.submit(new SaveBitmapTask(this, v, e));
    }

}
