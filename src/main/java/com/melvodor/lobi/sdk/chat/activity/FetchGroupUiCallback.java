/*
 * Handles errors and failures like the other group fetch callbacks. A success, unless the activity
 * is destroyed, is posted as a FetchGroupUiRunnable that replaces the adapter's chats with the
 * fetched ones.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;

final class FetchGroupUiCallback extends ApiCallback<GroupInfoResult> {
    final ChatActivity activity;

    FetchGroupUiCallback(ChatActivity activity, Context context) {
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
        // Nothing is posted for a destroyed activity, so this path does not hide its loader.
        if (this.activity.mIsDestroyed) {
            return;
        }
        post(new FetchGroupUiRunnable(this, result));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        this.activity.hideLoader();
    }
}
