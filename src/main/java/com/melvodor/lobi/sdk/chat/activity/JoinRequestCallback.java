/*
 * Turns the reply to the group join API call into GroupListener calls. Errors and failures run the
 * base ApiCallback handling first and then call onGroupCleared. A success result is cast to
 * GroupResponse, and its group is passed to onGroupLoaded.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.GroupResponse;

final class JoinRequestCallback extends ApiCallback
{
    final GroupListener listener;

    JoinRequestCallback(Context context, GroupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void onError(int code, String message) {
        super.onError(code, message);
        if (this.listener != null) {
            this.listener.onGroupCleared();
        }

    }

    @Override
    public final void onSuccess(Object result) {
        // A null response is dropped, so the listener gets neither onGroupLoaded nor
        // onGroupCleared and learns of no outcome.
        GroupResponse groupResponse = (GroupResponse) result;
        if (listener != null && groupResponse != null) {
            listener.onGroupLoaded(groupResponse.group);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        if (listener != null) {
            listener.onGroupCleared();
        }
    }
}
