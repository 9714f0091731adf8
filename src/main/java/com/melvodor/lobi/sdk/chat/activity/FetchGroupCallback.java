/*
 * Callback for a group fetch. A success hands the group to the activity without hiding the loader.
 * An error reports its code to the activity and hides the loader, while a failure only hides the
 * loader. Both error paths run the base class handling first.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupInfoResult;

final class FetchGroupCallback extends ApiCallback<GroupInfoResult> {
    final ChatActivity activity;

    FetchGroupCallback(ChatActivity activity, Context context) {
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
        this.activity.onFetchedGroup(result.group);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        this.activity.hideLoader();
    }
}
