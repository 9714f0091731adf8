/*
 * On error, GroupErrorHandler gets the code with the current user's uid and the screen's gid, then
 * the base handling runs. A reply with success set removes the group from the transaction
 * datastore for that user and returns navigation to the group list. The base onSuccess runs either
 * way.
 */
package com.melvodor.lobi.sdk.chat.activity;

import android.content.Context;

import com.melvodor.lobi.libnakamap.components.PathRouter;
import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.SuccessStatus;
import com.melvodor.lobi.libnakamap.utils.GroupErrorHandler;

/**
 * Handles the reply to the leave request sent by its owning listener.
 */
final class LeaveGroupCallback extends ApiCallback<SuccessStatus> {
    final LeaveGroupClickListener owner;
    LeaveGroupCallback(LeaveGroupClickListener owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final void onError(final int errorCode, final String errorMessage) {
        GroupErrorHandler.handle(owner.activity, errorCode, owner.activity.mUserValue.getUid(), owner.activity.mGid);

        super.onError(errorCode, errorMessage);
    }

    @Override
    public final void onSuccess(final SuccessStatus response) {
        if (response.success) {
            final String userUid = owner.activity.mUserValue.getUid();
            owner.activity.deleteGroupFromTransactionDatastore(owner.group, userUid);

            PathRouter.removePathsGreaterThan("/");
            PathRouter.startPath("/grouplist");
        }
        super.onSuccess(response);
    }
}
