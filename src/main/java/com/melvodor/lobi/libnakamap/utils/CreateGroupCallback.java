package com.melvodor.lobi.libnakamap.utils;

import android.content.Context;

import com.melvodor.lobi.libnakamap.parser.ApiCallback;
import com.melvodor.lobi.libnakamap.parser.Invitation;

/**
 * Handles the result of ApiRequests.createInvitation. The result must be an Invitation, or the cast
 * fails. Handling is posted, not run inline.
 */
final class CreateGroupCallback extends ApiCallback {
    final SystemMessageHolder owner;
    /**
     * Used by ApplyResultRunnable. The superclass keeps the other context.
     */
    final Context context2;

    CreateGroupCallback(SystemMessageHolder owner, Context context, Context context2) {
        super(context);
        this.owner = owner;
        this.context2 = context2;
    }

    @Override
    public void onSuccess(Object result) {
        Invitation invitation = (Invitation) result;
        post(new ApplyResultRunnable(this, invitation));
    }
}
