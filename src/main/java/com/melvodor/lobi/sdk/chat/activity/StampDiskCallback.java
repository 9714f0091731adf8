/*
 * When the stamp list request succeeds, posts a StampDiskStoreRunnable that passes the stamps to
 * the activity for storing. Errors and failures are left to the base callback.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.StampListResult;

final class StampDiskCallback extends ApiCallback<StampListResult> {
    final ChatActivity activity;

    StampDiskCallback(ChatActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(StampListResult result) {
        post(new StampDiskStoreRunnable(this, result));
    }
}
