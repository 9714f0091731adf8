/*
 * Callback for a group refresh. Errors and failures behave as in the other group fetch callbacks.
 * A success is dropped if the activity is destroyed and otherwise posted as a
 * GroupRefreshRunnable.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;

final class FetchGroupRefreshCallback extends ApiCallback<GroupInfoResult> {
    final ChatActivity activity;

    FetchGroupRefreshCallback(ChatActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        super.onError(code, message);
        this.activity.onFetchGroupFailed(code);
        this.activity.hideLoader();
    }

    @Override
    public final void onSuccess(GroupInfoResult result) {
        // The check runs before posting, so no list rebuild is queued for a destroyed activity,
        // and the loader is left as it is in that case.
        if (this.activity.mIsDestroyed) {
            return;
        }
        post(new GroupRefreshRunnable(this, result));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        this.activity.hideLoader();
    }
}
